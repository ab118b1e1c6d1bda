/*
 * Lets Dagger obtain AssetTypeDataMapper, which takes no dependencies. get() forwards to
 * newInstance() and the no-argument constructor, so the factory stays stateless.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetTypeDataMapper on every get().
 */
public final class AssetTypeDataMapper_Factory implements Factory<AssetTypeDataMapper> {
  public AssetTypeDataMapper_Factory() {
  }

  @Override
  public AssetTypeDataMapper get() {
    return newInstance();
  }

  public static AssetTypeDataMapper_Factory create() {
    return new AssetTypeDataMapper_Factory();
  }

  public static AssetTypeDataMapper newInstance() {
    return new AssetTypeDataMapper();
  }
}
