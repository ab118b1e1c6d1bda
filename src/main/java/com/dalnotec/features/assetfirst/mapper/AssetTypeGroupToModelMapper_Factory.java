/*
 * Supplies AssetTypeGroupToModelMapper instances for Dagger. The mapper takes no dependencies, so
 * a single shared factory serves all requests, and each get builds a new mapper.
 */
package com.dalnotec.features.assetfirst.mapper;

import dagger.internal.Factory;

public final class AssetTypeGroupToModelMapper_Factory implements Factory<AssetTypeGroupToModelMapper> {
  @Override
  public AssetTypeGroupToModelMapper get() {
    return newInstance();
  }

  public static AssetTypeGroupToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetTypeGroupToModelMapper newInstance() {
    return new AssetTypeGroupToModelMapper();
  }

  /**
   * The nested holder defers creating INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final AssetTypeGroupToModelMapper_Factory INSTANCE = new AssetTypeGroupToModelMapper_Factory();
  }
}
