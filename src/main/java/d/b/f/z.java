/*
 * Common base of y and its builder y.a_2.
 */
package d.b.f;

public interface z {

  y a();

  boolean c();
}
