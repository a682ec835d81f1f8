/*
 * Message contract used by the map-entry code: b() hands out a builder (a_2), and w reads a nested
 * message by filling that builder from input with a(g_2, k_2) and taking x().
 */
package d.b.f;

import java.io.IOException;
import java.io.OutputStream;

public abstract interface y extends z {
  public abstract void a(i_2 output) throws IOException;

  public abstract a_2 b();

  public abstract int d();

  public abstract byte[] e();

  public abstract B<? extends y> f();

  public abstract void writeTo(OutputStream output)
      throws IOException;

  /**
   * The builder side, which extends z just as the message itself does.
   */
  public interface a_2 extends z, Cloneable {
    public abstract y build();

    public abstract y x();

    public abstract a_2 a(y message);

    public abstract a_2 a(g_2 input, k_2 extensionRegistry)
        throws IOException;
  }
}
