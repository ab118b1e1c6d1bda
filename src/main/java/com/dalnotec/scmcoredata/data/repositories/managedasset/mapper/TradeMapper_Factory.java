/*
 * Supplies TradeMapper objects to the dependency graph. The mapper takes no dependencies, so
 * nothing here needs arguments or keeps state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new TradeMapper on every get().
 */
public final class TradeMapper_Factory implements Factory<TradeMapper> {
  public TradeMapper_Factory() {
  }

  @Override
  public TradeMapper get() {
    // Each call constructs a separate TradeMapper.
    return newInstance();
  }

  public static TradeMapper_Factory create() {
    return new TradeMapper_Factory();
  }

  public static TradeMapper newInstance() {
    return new TradeMapper();
  }
}
