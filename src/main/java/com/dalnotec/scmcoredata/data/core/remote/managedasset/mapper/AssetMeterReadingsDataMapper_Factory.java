/*
 * Provides AssetMeterReadingsDataMapper to Dagger without dependencies. get() hands off to
 * newInstance(), which calls the no-argument constructor, and create() returns a new factory that
 * keeps no state between calls.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetMeterReadingsDataMapper on every get().
 */
public final class AssetMeterReadingsDataMapper_Factory implements Factory<AssetMeterReadingsDataMapper> {
  public AssetMeterReadingsDataMapper_Factory() {
  }

  @Override
  public AssetMeterReadingsDataMapper get() {
    return newInstance();
  }

  public static AssetMeterReadingsDataMapper_Factory create() {
    return new AssetMeterReadingsDataMapper_Factory();
  }

  public static AssetMeterReadingsDataMapper newInstance() {
    return new AssetMeterReadingsDataMapper();
  }
}
