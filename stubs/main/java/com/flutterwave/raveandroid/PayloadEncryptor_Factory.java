// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import dagger.internal.Factory;

public final class PayloadEncryptor_Factory implements Factory<PayloadEncryptor> {
  private static final PayloadEncryptor_Factory INSTANCE = new PayloadEncryptor_Factory();

  @Override
  public PayloadEncryptor get() {
    return new PayloadEncryptor();
  }

  public static PayloadEncryptor_Factory create() {
    return INSTANCE;
  }
}
