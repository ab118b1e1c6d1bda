/*
 * Supplies UpdateAssetMeterReadingRemoteMapper to Dagger from a factory with no injected inputs.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UpdateAssetMeterReadingRemoteMapper on every get().
 */
public final class UpdateAssetMeterReadingRemoteMapper_Factory implements Factory<UpdateAssetMeterReadingRemoteMapper> {
  public UpdateAssetMeterReadingRemoteMapper_Factory() {
  }

  @Override
  public UpdateAssetMeterReadingRemoteMapper get() {
    // Delegates to the static newInstance(), which runs the no-argument constructor, so the graph
    // path and a direct call build the mapper the same way.
    return newInstance();
  }

  public static UpdateAssetMeterReadingRemoteMapper_Factory create() {
    return new UpdateAssetMeterReadingRemoteMapper_Factory();
  }

  public static UpdateAssetMeterReadingRemoteMapper newInstance() {
    return new UpdateAssetMeterReadingRemoteMapper();
  }
}
