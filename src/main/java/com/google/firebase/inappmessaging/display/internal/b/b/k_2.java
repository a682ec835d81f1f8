/*
 * Supplies the DisplayMetrics that the n suppliers in this package take through their providers.
 * get() asks provider b for the Application and calls the static a(module, application), which
 * calls the module's a(application). The result goes to e.a.f_2.a with a message that a null may
 * not be returned.
 */
package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;
import android.util.DisplayMetrics;

public final class k_2 implements e.a.c_2<DisplayMetrics> {
  private final f_2 a;
  private final h.a.a_2<Application> b;

  public k_2(f_2 module, h.a.a_2<Application> applicationProvider) {
    this.a = module;
    this.b = applicationProvider;
  }

  public static DisplayMetrics a(
      f_2 module, Application application) {
    DisplayMetrics displayMetrics = module.a(application);
    e.a.f_2.a(displayMetrics, "Cannot return null from a non-@Nullable @Provides method");
    return displayMetrics;
  }

  /**
   * This overload of a differs from the one above only in its second parameter type: a provider
   * here, an Application there.
   */
  public static k_2 a(
      f_2 module, h.a.a_2<Application> applicationProvider) {
    return new k_2(module, applicationProvider);
  }

  @Override
  public DisplayMetrics get() {
    return a(this.a, this.b.get());
  }
}
