/*
 * Exposes AssetTypeMeterDataMapper to Dagger. Its constructor takes nothing, so get() calls
 * newInstance() directly and create() returns a stateless factory. newInstance() can also build
 * the mapper without going through the graph.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetTypeMeterDataMapper on every get().
 */
public final class AssetTypeMeterDataMapper_Factory implements Factory<AssetTypeMeterDataMapper> {
  public AssetTypeMeterDataMapper_Factory() {
  }

  @Override
  public AssetTypeMeterDataMapper get() {
    return newInstance();
  }

  public static AssetTypeMeterDataMapper_Factory create() {
    return new AssetTypeMeterDataMapper_Factory();
  }

  public static AssetTypeMeterDataMapper newInstance() {
    return new AssetTypeMeterDataMapper();
  }
}
