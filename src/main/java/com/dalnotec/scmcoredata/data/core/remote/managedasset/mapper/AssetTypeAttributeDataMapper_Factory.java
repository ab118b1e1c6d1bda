/*
 * Supplies AssetTypeAttributeDataMapper to Dagger. There are no injected inputs, so the factory
 * has no fields. get() forwards to newInstance(), which calls the no-argument constructor, and
 * create() only builds another stateless factory.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetTypeAttributeDataMapper on every get().
 */
public final class AssetTypeAttributeDataMapper_Factory implements Factory<AssetTypeAttributeDataMapper> {
  public AssetTypeAttributeDataMapper_Factory() {
  }

  @Override
  public AssetTypeAttributeDataMapper get() {
    return newInstance();
  }

  public static AssetTypeAttributeDataMapper_Factory create() {
    return new AssetTypeAttributeDataMapper_Factory();
  }

  public static AssetTypeAttributeDataMapper newInstance() {
    return new AssetTypeAttributeDataMapper();
  }
}
