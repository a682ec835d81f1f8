/*
 * Supplies an n computed from display metrics. get() asks provider b for the metrics, then calls
 * the static a, which calls the module's c(metrics). The result goes to e.a.f_2.a with a message
 * that a null may not be returned, and the result is returned.
 */
package com.google.firebase.inappmessaging.display.internal.b.b;

import android.util.DisplayMetrics;

public final class i_2 implements e.a.c_2<com.google.firebase.inappmessaging.display.internal.n> {
  private final f_2 a;
  private final h.a.a_2<DisplayMetrics> b;

  public i_2(f_2 module, h.a.a_2<DisplayMetrics> metricsProvider) {
    this.a = module;
    this.b = metricsProvider;
  }

  public static i_2 a(f_2 module, h.a.a_2<DisplayMetrics> metricsProvider) {
    return new i_2(module, metricsProvider);
  }

  public static com.google.firebase.inappmessaging.display.internal.n a(
      f_2 module, DisplayMetrics displayMetrics) {
    com.google.firebase.inappmessaging.display.internal.n result = module.c(displayMetrics);
    e.a.f_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Each call reads b again and calls the module again; this class keeps no cached result.
   */
  @Override
  public com.google.firebase.inappmessaging.display.internal.n get() {
    return a(this.a, this.b.get());
  }
}
