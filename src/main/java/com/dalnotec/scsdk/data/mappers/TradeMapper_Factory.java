/*
 * Dagger factory that returns a fresh TradeMapper from every get call, reached through one shared
 * factory.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class TradeMapper_Factory implements Factory<TradeMapper> {
  @Override
  public TradeMapper get() {
    return newInstance();
  }

  public static TradeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeMapper newInstance() {
    return new TradeMapper();
  }

  /**
   * Built lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final TradeMapper_Factory INSTANCE = new TradeMapper_Factory();
  }
}
