// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import dagger.internal.Factory;

public final class GetEncryptedData_Factory implements Factory<GetEncryptedData> {
  private static final GetEncryptedData_Factory INSTANCE = new GetEncryptedData_Factory();

  @Override
  public GetEncryptedData get() {
    return new GetEncryptedData();
  }

  public static GetEncryptedData_Factory create() {
    return INSTANCE;
  }
}
