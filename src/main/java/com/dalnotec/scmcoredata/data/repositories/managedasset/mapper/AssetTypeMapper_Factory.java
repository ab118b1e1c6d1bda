/*
 * Produces AssetTypeMapper objects from no inputs. get() forwards to newInstance(), which calls
 * the no-argument constructor, so every get() yields a separate mapper and the factory holds no
 * state.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetTypeMapper on every get().
 */
public final class AssetTypeMapper_Factory implements Factory<AssetTypeMapper> {
  public AssetTypeMapper_Factory() {
  }

  @Override
  public AssetTypeMapper get() {
    return newInstance();
  }

  public static AssetTypeMapper_Factory create() {
    return new AssetTypeMapper_Factory();
  }

  public static AssetTypeMapper newInstance() {
    return new AssetTypeMapper();
  }
}
