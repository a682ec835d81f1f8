/*
 * Supplies a C for the injection graph. get() reads the Application from provider b and the p from
 * provider c. The static a passes both to u.a, hands the result to e.a.f_2.a with a message that a
 * null may not be returned, and returns it.
 */
package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import d.d.b.C;

public final class v implements e.a.c_2<C> {
  private final u a;
  private final h.a.a_2<Application> b;
  private final h.a.a_2<com.google.firebase.inappmessaging.display.internal.p> c;

  public v(
      u module,
      h.a.a_2<Application> applicationProvider,
      h.a.a_2<com.google.firebase.inappmessaging.display.internal.p> pProvider) {
    this.a = module;
    this.b = applicationProvider;
    this.c = pProvider;
  }

  public static v a(
      u module,
      h.a.a_2<Application> applicationProvider,
      h.a.a_2<com.google.firebase.inappmessaging.display.internal.p> pProvider) {
    return new v(module, applicationProvider, pProvider);
  }

  public static C a(
      u module, Application application, com.google.firebase.inappmessaging.display.internal.p p) {
    C result = module.a(application, p);
    e.a.f_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public C get() {
    // Both providers are read on every call. u.a then builds a new client and a new C each time,
    // so callers that need a single shared instance must cache it themselves.
    return a(this.a, this.b.get(), this.c.get());
  }
}
