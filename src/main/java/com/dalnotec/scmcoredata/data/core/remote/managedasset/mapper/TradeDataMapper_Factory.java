/*
 * Provides TradeDataMapper to Dagger. The mapper has no dependencies, so get() just calls
 * newInstance() and the factory carries no fields.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new TradeDataMapper on every get().
 */
public final class TradeDataMapper_Factory implements Factory<TradeDataMapper> {
  public TradeDataMapper_Factory() {
  }

  @Override
  public TradeDataMapper get() {
    return newInstance();
  }

  public static TradeDataMapper_Factory create() {
    return new TradeDataMapper_Factory();
  }

  public static TradeDataMapper newInstance() {
    return new TradeDataMapper();
  }
}
