/*
 * Supplies AssetParamsMapper objects to the dependency graph. The mapper needs no dependencies, so
 * the factory holds no fields and needs no setup beyond construction.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetParamsMapper on every get().
 */
public final class AssetParamsMapper_Factory implements Factory<AssetParamsMapper> {
  public AssetParamsMapper_Factory() {
  }

  @Override
  public AssetParamsMapper get() {
    // No caching: repeated calls return distinct mappers.
    return newInstance();
  }

  public static AssetParamsMapper_Factory create() {
    return new AssetParamsMapper_Factory();
  }

  public static AssetParamsMapper newInstance() {
    return new AssetParamsMapper();
  }
}
