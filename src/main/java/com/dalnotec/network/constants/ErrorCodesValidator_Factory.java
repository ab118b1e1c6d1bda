/*
 * Supplies ErrorCodesValidator objects, which have no dependencies. create hands back a single
 * shared factory from InstanceHolder, and each get call constructs a new validator through
 * newInstance.
 */
package com.dalnotec.network.constants;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorCodesValidator_Factory implements Factory<ErrorCodesValidator> {
  @Override
  public ErrorCodesValidator get() {
    return newInstance();
  }

  public static ErrorCodesValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorCodesValidator newInstance() {
    return new ErrorCodesValidator();
  }

  // Defers creating the shared factory until INSTANCE is first accessed.
  private static final class InstanceHolder {
    private static final ErrorCodesValidator_Factory INSTANCE = new ErrorCodesValidator_Factory();
  }
}
