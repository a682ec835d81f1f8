/*
 * Describes one key/value map entry, encoded as a nested record with the key in field 1 and the
 * value in field 2. The factory stores the key and value types and their defaults in an a_2
 * holder. The instance methods use that holder to size an entry, write one after a field header,
 * or read one from input and put it into an x map.
 */
package d.b.f;

import java.io.IOException;

public class w<K, V> {
  private final a_2<K, V> a; 
  private final K b;
  private final V c;

  private w(d.b.f.V.a_2 keyType, K defaultKey,
      d.b.f.V.a_2 valueType, V defaultValue) {
    this.a = new a_2<K, V>(keyType, defaultKey, valueType, defaultValue);
    this.b = defaultKey;
    this.c = defaultValue;
  }

  /**
   * Adds the m.a results for the key under field number 1 and the value under field number 2,
   * using the types in metadata; the same number goes to output.p ahead of the body in the writing
   * method below.
   */
  static <K, V> int a(a_2<K, V> metadata, K key, V value) {
    return m.a(metadata.a, 1, key)
         + m.a(metadata.c, 2, value);
  }

  public static <K, V> w<K, V> a(
      d.b.f.V.a_2 keyType, K defaultKey,
      d.b.f.V.a_2 valueType, V defaultValue) {
    return new w<K, V>(keyType, defaultKey, valueType, defaultValue);
  }

  static <T> T a(g_2 input,
      k_2 extensionRegistry,
      d.b.f.V.a_2 type,
      T value) throws IOException {
    // MESSAGE merges input into a builder taken from the current value, so repeated occurrences
    // build on what was read before. ENUM keeps the raw int, not an enum constant. GROUP is
    // rejected.
    switch (type) {
      case MESSAGE: {
        y.a_2 subBuilder = ((y) value).b();
        input.a(subBuilder, extensionRegistry);
        return (T) subBuilder.x();
      }
      case ENUM:
        return (T) Integer.valueOf(input.e());
      case GROUP:
        throw new RuntimeException("Groups are not allowed in maps.");
      default:
        return (T) m.a(input, type, true);
    }
  }

  static <K, V> void a(i_2 output, a_2<K, V> metadata, K key,
      V value) throws IOException {
    m.a(output, metadata.a, 1, key);
    m.a(output, metadata.c, 2, value);
  }

  public int a(int fieldNumber, K key, V value) {
    return i_2.h(fieldNumber)
         + i_2.d(a(a, key, value));
  }

  public void a(i_2 output,
      int fieldNumber, K key, V value) throws IOException {
    // The order is the header, then the number from a(a, key, value), then the key and value. That
    // number is computed from the same key and value that are written after it.
    output.g(fieldNumber, 2);
    output.p(a(a, key, value));
    a(output, a, key, value);
  }

  @SuppressWarnings("unchecked")
  public void a(x<K, V> map,
                                 g_2 input,
                                 k_2 extensionRegistry)
          throws IOException {
    int length = input.d(input.n());
    // Key and value start at the metadata defaults, so an entry missing either field still
    // produces a pair. If a field appears twice, the later one replaces the earlier, except
    // message values, which merge.
    K key = a.b;
    V value = a.d;
    while (true) {
      int tag = input.w();
      // Tag 0 ends the loop; a tag matching neither field goes to input.f, and a false result also
      // stops reading.
      if (tag == 0) {
        break;
      } else if (tag == d.b.f.V.a(1, a.a.o())) {
        key = a(input, extensionRegistry, a.a, key);
      } else if (tag == d.b.f.V.a(2, a.c.o())) {
        value = a(input, extensionRegistry, a.c, value);
      } else {
        if (!input.f(tag)) {
          break;
        }
      }
    }
    input.a(0);
    input.c(length);
    // put goes through x.g(), so adding to a map frozen with e() throws
    // UnsupportedOperationException.
    map.put(key, value);
  }

  /**
   * Immutable holder of the key type (a), the default key (b), the value type (c) and the default
   * value (d).
   */
  static class a_2<K, V> {

    public final d.b.f.V.a_2 a;
    public final K b;
    public final d.b.f.V.a_2 c;
    public final V d;

    public a_2(
        d.b.f.V.a_2 keyType, K defaultKey, d.b.f.V.a_2 valueType, V defaultValue) {
      this.a = keyType;
      this.b = defaultKey;
      this.c = valueType;
      this.d = defaultValue;
    }
  }
}
