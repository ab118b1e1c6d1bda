/*
 * Supplies AssetHistoryDataMapper to Dagger. The mapper needs no dependencies, so get() just calls
 * newInstance(), which runs the no-argument constructor, and the factory holds no fields.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetHistoryDataMapper on every get().
 */
public final class AssetHistoryDataMapper_Factory implements Factory<AssetHistoryDataMapper> {
  public AssetHistoryDataMapper_Factory() {
  }

  @Override
  public AssetHistoryDataMapper get() {
    return newInstance();
  }

  public static AssetHistoryDataMapper_Factory create() {
    return new AssetHistoryDataMapper_Factory();
  }

  public static AssetHistoryDataMapper newInstance() {
    return new AssetHistoryDataMapper();
  }
}
