/*
 * Stateless factory: create always returns the one INSTANCE, built when the JVM first initializes
 * InstanceHolder, while each get() or newInstance call constructs a fresh DeviceProviderImpl
 * without arguments.
 */
package com.dalnotec.device;

import dagger.internal.Factory;

/**
 * Dagger factory for DeviceProviderImpl.
 */
public final class DeviceProviderImpl_Factory implements Factory<DeviceProviderImpl> {
  @Override
  public DeviceProviderImpl get() {
    return newInstance();
  }

  public static DeviceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceProviderImpl newInstance() {
    return new DeviceProviderImpl();
  }

  private static final class InstanceHolder {
    private static final DeviceProviderImpl_Factory INSTANCE = new DeviceProviderImpl_Factory();
  }
}
