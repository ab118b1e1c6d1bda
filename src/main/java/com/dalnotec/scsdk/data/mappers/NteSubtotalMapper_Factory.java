/*
 * Creates NteSubtotalMapper objects for Dagger. Each get() call constructs a new one through
 * newInstance(), and create() returns the lone factory held in InstanceHolder.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for NteSubtotalMapper.
 */
public final class NteSubtotalMapper_Factory implements Factory<NteSubtotalMapper> {
  @Override
  public NteSubtotalMapper get() {
    return newInstance();
  }

  public static NteSubtotalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public and static, so it can be called without going through a factory.
   */
  public static NteSubtotalMapper newInstance() {
    return new NteSubtotalMapper();
  }

  private static final class InstanceHolder {
    private static final NteSubtotalMapper_Factory INSTANCE = new NteSubtotalMapper_Factory();
  }
}
