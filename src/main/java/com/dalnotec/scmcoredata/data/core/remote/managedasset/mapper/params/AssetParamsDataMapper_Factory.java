/*
 * Supplies AssetParamsDataMapper to Dagger. With no injected inputs, get() forwards to
 * newInstance(), which calls the no-argument constructor, so the factory stays stateless.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetParamsDataMapper on every get().
 */
public final class AssetParamsDataMapper_Factory implements Factory<AssetParamsDataMapper> {
  public AssetParamsDataMapper_Factory() {
  }

  @Override
  public AssetParamsDataMapper get() {
    return newInstance();
  }

  public static AssetParamsDataMapper_Factory create() {
    return new AssetParamsDataMapper_Factory();
  }

  public static AssetParamsDataMapper newInstance() {
    return new AssetParamsDataMapper();
  }
}
