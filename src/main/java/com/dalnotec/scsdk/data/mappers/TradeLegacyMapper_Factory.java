/*
 * Dagger factory that creates a new TradeLegacyMapper on each get call; it needs no inputs, so one
 * factory instance is shared.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class TradeLegacyMapper_Factory implements Factory<TradeLegacyMapper> {
  @Override
  public TradeLegacyMapper get() {
    return newInstance();
  }

  public static TradeLegacyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeLegacyMapper newInstance() {
    return new TradeLegacyMapper();
  }

  /**
   * Created lazily when create first reads it.
   */
  private static final class InstanceHolder {
    private static final TradeLegacyMapper_Factory INSTANCE = new TradeLegacyMapper_Factory();
  }
}
