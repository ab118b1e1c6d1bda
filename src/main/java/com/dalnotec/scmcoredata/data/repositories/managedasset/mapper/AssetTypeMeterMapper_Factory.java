/*
 * Supplies AssetTypeMeterMapper objects to the dependency graph. The mapper takes no constructor
 * arguments, so the factory has no fields and keeps no state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetTypeMeterMapper on every get().
 */
public final class AssetTypeMeterMapper_Factory implements Factory<AssetTypeMeterMapper> {
  public AssetTypeMeterMapper_Factory() {
  }

  @Override
  public AssetTypeMeterMapper get() {
    // Nothing is cached, so two calls return two distinct mappers.
    return newInstance();
  }

  public static AssetTypeMeterMapper_Factory create() {
    return new AssetTypeMeterMapper_Factory();
  }

  public static AssetTypeMeterMapper newInstance() {
    return new AssetTypeMeterMapper();
  }
}
