/*
 * Supplies AssetMeterReadingsMapper objects. The mapper has no dependencies, so the factory keeps
 * no fields: get() and newInstance() both call the mapper's no-argument constructor, and create()
 * returns a new factory with no state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetMeterReadingsMapper on every get().
 */
public final class AssetMeterReadingsMapper_Factory implements Factory<AssetMeterReadingsMapper> {
  public AssetMeterReadingsMapper_Factory() {
  }

  @Override
  public AssetMeterReadingsMapper get() {
    return newInstance();
  }

  public static AssetMeterReadingsMapper_Factory create() {
    return new AssetMeterReadingsMapper_Factory();
  }

  public static AssetMeterReadingsMapper newInstance() {
    return new AssetMeterReadingsMapper();
  }
}
