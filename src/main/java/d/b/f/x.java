/*
 * A LinkedHashMap that can be frozen. Flag b starts true and e() clears it. put, putAll, remove,
 * clear and the merge method a(x) check the flag through g() and throw
 * UnsupportedOperationException once the map is frozen. c() returns one shared, frozen, empty
 * instance, and f() makes a new mutable copy.
 */
package d.b.f;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class x<K, V> extends LinkedHashMap<K, V> {
	private static final x a = new x<>(Collections.emptyMap());
	/**
	 * true means writable; once e() sets it to false, no method here sets it back.
	 */
	private boolean b = true;
	static {
		// Freezes the shared empty instance, so callers who get it from c() cannot add to it.
		a.e();
	}

	private x() {}

	private x(Map<K, V> map) {
		super(map);
	}

	private static int a(Object obj) {
		if (obj instanceof byte[]) { return p.a((byte[]) obj); }
		if (obj instanceof p.a_2) { throw new UnsupportedOperationException(); }
		return obj.hashCode();
	}

	/**
	 * Sums key-hash XOR value-hash over all entries, so the result does not depend on order: maps
	 * with the same entries inserted in different orders hash the same. Byte arrays go through p.a
	 * instead of Object.hashCode.
	 */
	static <K, V> int a(Map<K, V> m) {
		int result = 0;
		for (Map.Entry<K, V> entry : m.entrySet()) {
			result += a(entry.getKey()) ^ a(entry.getValue());
		}
		return result;
	}

	private static boolean a(Object a, Object b) {
		if ((a instanceof byte[]) && (b instanceof byte[])) {
			return Arrays.equals((byte[])a, (byte[])b);
		}
		return a.equals(b);
	}

	/**
	 * Keys are checked with b.containsKey. Values are compared with Arrays.equals when both are
	 * byte arrays, so {k=[1,2]} equals another {k=[1,2]} built from a separate array.
	 */
	static <K, V> boolean a(Map<K, V> a, Map<K, V> b) {
		if (a == b) {
			return true;
		}

		if (a.size() != b.size()) { return false; }

		for (Map.Entry<K, V> entry : a.entrySet()) {
			if (!b.containsKey(entry.getKey())) {
				return false;
			}
			if (!a(entry.getValue(), b.get(entry.getKey()))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * The shared instance is frozen, so callers that need to add entries must copy it with f()
	 * first.
	 */
	public static <K, V> x<K, V> c() { return (x<K, V>) a; }

	private void g() {
		if (!d()) {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Mutability is checked before otherMap is looked at, so merging even an empty map into a
	 * frozen one throws.
	 */
	public void a(x<K, V> otherMap) {
		this.g();
		if (!otherMap.isEmpty()) {
			putAll(otherMap);
		}
	}

	@Override
	public void clear() {
		g();
		super.clear();
	}

	public boolean d() { return b; }

	public void e() { b = false; }

	/**
	 * An empty map returns Collections.emptySet() rather than the backing entry set.
	 */
	@Override public Set<Map.Entry<K, V>> entrySet() {
		return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
	}

	@Override public boolean equals(Object o) {
		if (o instanceof Map) {
			Map m = (Map) o;
			return a(this, m);
		}
		return false;
	}

	/**
	 * The copy has b set to true, so it is mutable even when this map is frozen; an empty source
	 * gives a fresh empty map.
	 */
	public x<K, V> f() {
		return isEmpty() ? new x<K, V>() : new x<K, V>(this);
	}

	@Override public int hashCode() {
		return a((Map) this);
	}

	@Override public V put(K key, V value) {
		g();
		return super.put(key, value);
	}

	@Override public void putAll(Map<? extends K, ? extends V> m) {
		g();
		super.putAll(m);
	}

	@Override
	public V remove(Object key) {
		g();
		return super.remove(key);
	}
}
