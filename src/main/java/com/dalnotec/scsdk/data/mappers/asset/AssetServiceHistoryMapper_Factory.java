/*
 * Supplies AssetServiceHistoryMapper objects with no dependencies. get() constructs a fresh mapper
 * through newInstance(), and create() hands out the one factory that InstanceHolder creates when
 * it is first loaded.
 */
package com.dalnotec.scsdk.data.mappers.asset;

import dagger.internal.Factory;

/**
 * Dagger factory for AssetServiceHistoryMapper.
 */
public final class AssetServiceHistoryMapper_Factory implements Factory<AssetServiceHistoryMapper> {
  @Override
  public AssetServiceHistoryMapper get() {
    return newInstance();
  }

  public static AssetServiceHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetServiceHistoryMapper newInstance() {
    return new AssetServiceHistoryMapper();
  }

  private static final class InstanceHolder {
    private static final AssetServiceHistoryMapper_Factory INSTANCE = new AssetServiceHistoryMapper_Factory();
  }
}
