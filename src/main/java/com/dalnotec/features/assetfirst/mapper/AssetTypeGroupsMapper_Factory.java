/*
 * Supplies AssetTypeGroupsMapper instances for Dagger. With no dependencies to hold, create always
 * returns one shared factory, while get builds a new mapper each time.
 */
package com.dalnotec.features.assetfirst.mapper;

import dagger.internal.Factory;

public final class AssetTypeGroupsMapper_Factory implements Factory<AssetTypeGroupsMapper> {
  @Override
  public AssetTypeGroupsMapper get() {
    return newInstance();
  }

  public static AssetTypeGroupsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetTypeGroupsMapper newInstance() {
    return new AssetTypeGroupsMapper();
  }

  private static final class InstanceHolder {
    private static final AssetTypeGroupsMapper_Factory INSTANCE = new AssetTypeGroupsMapper_Factory();
  }
}
