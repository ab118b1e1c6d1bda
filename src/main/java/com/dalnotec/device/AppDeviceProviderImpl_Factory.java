/*
 * The factory has no dependencies and no fields, so create hands out one shared factory, while
 * each get() still constructs a new AppDeviceProviderImpl.
 */
package com.dalnotec.device;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies for AppDeviceProviderImpl.
 */
public final class AppDeviceProviderImpl_Factory implements Factory<AppDeviceProviderImpl> {
  @Override
  public AppDeviceProviderImpl get() {
    return newInstance();
  }

  public static AppDeviceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDeviceProviderImpl newInstance() {
    return new AppDeviceProviderImpl();
  }

  /**
   * The JVM initializes this holder once, when INSTANCE is first read by create().
   */
  private static final class InstanceHolder {
    private static final AppDeviceProviderImpl_Factory INSTANCE = new AppDeviceProviderImpl_Factory();
  }
}
