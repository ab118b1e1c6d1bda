/*
 * Supplies UpdateAssetMeterReadingDataMapper objects. The mapper takes no constructor arguments,
 * so this factory keeps no providers and no state, and get() is just a route to newInstance().
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UpdateAssetMeterReadingDataMapper on every get().
 */
public final class UpdateAssetMeterReadingDataMapper_Factory implements Factory<UpdateAssetMeterReadingDataMapper> {
  public UpdateAssetMeterReadingDataMapper_Factory() {
  }

  @Override
  public UpdateAssetMeterReadingDataMapper get() {
    // Nothing is remembered between calls, so two calls produce two distinct mappers.
    return newInstance();
  }

  public static UpdateAssetMeterReadingDataMapper_Factory create() {
    return new UpdateAssetMeterReadingDataMapper_Factory();
  }

  public static UpdateAssetMeterReadingDataMapper newInstance() {
    return new UpdateAssetMeterReadingDataMapper();
  }
}
