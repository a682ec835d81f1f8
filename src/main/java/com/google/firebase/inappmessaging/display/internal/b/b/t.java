package com.google.firebase.inappmessaging.display.internal.b.b;

import d.d.a.B;
import d.d.a.H;
import d.d.a.K;

import java.io.IOException;

class t implements B {
  /**
   * Kept from construction but not read in this class.
   */
  final u a;

  t(u module) {
    this.a = module;
  }

  @Override
  public K a(B.a_2 chain) throws IOException {
    H.a_2 builder = chain.a().g();
    builder.a("Accept", "image/*");
    return chain.a(builder.a());
  }
}
