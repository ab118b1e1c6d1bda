/*
 * Makes CurrencyMapper objects for Dagger through the no-argument constructor, one per get() call,
 * while create() always hands back the same factory.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for CurrencyMapper.
 */
public final class CurrencyMapper_Factory implements Factory<CurrencyMapper> {
  @Override
  public CurrencyMapper get() {
    return newInstance();
  }

  public static CurrencyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyMapper newInstance() {
    return new CurrencyMapper();
  }

  /**
   * Initialised the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CurrencyMapper_Factory INSTANCE = new CurrencyMapper_Factory();
  }
}
