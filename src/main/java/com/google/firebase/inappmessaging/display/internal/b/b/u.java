/*
 * Builds a C for the given Application. A new E client gets a t hook added to its H() list, and
 * the builder then gets p and an A wrapping that client.
 */
package com.google.firebase.inappmessaging.display.internal.b.b;

import android.app.Application;

import d.d.a.E;
import d.d.b.A;
import d.d.b.C;

public class u {
  C a(Application application, com.google.firebase.inappmessaging.display.internal.p p) {
    E client = new E();
    // The hook must be added before the client is wrapped in A, so the built C uses a client that
    // already has it.
    client.H().add(new t(this));
    C.a_2 builder = new C.a_2(application);
    builder.a(p);
    builder.a(new A(client));
    return builder.a();
  }
}
