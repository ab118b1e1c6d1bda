/*
 * Builds AssetMapper objects for Dagger, one per get() call, from a single factory returned by
 * create(). AssetsMapper_Factory and AssetsWithGroupMapper_Factory both take a provider of this
 * type.
 */
package com.dalnotec.scsdk.data.mappers.asset;

import dagger.internal.Factory;

/**
 * Dagger factory for AssetMapper.
 */
public final class AssetMapper_Factory implements Factory<AssetMapper> {
  @Override
  public AssetMapper get() {
    return newInstance();
  }

  public static AssetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetMapper newInstance() {
    return new AssetMapper();
  }

  private static final class InstanceHolder {
    private static final AssetMapper_Factory INSTANCE = new AssetMapper_Factory();
  }
}
