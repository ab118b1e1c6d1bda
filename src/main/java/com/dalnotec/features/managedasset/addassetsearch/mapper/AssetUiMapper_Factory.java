/*
 * Supplies AssetUiMapper, which has no dependencies. create returns the single factory kept in
 * InstanceHolder, which is built when InstanceHolder is first used. get and newInstance build a
 * new mapper on each call.
 */
package com.dalnotec.features.managedasset.addassetsearch.mapper;

import dagger.internal.Factory;

public final class AssetUiMapper_Factory implements Factory<AssetUiMapper> {
  @Override
  public AssetUiMapper get() {
    return newInstance();
  }

  public static AssetUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetUiMapper newInstance() {
    return new AssetUiMapper();
  }

  private static final class InstanceHolder {
    private static final AssetUiMapper_Factory INSTANCE = new AssetUiMapper_Factory();
  }
}
