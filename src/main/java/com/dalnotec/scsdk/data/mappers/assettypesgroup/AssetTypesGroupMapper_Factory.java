/*
 * Provides AssetTypesGroupMapper objects. get() constructs a new mapper per call through
 * newInstance(), and create() reuses one fieldless factory.
 */
package com.dalnotec.scsdk.data.mappers.assettypesgroup;

import dagger.internal.Factory;

/**
 * Dagger factory for AssetTypesGroupMapper.
 */
public final class AssetTypesGroupMapper_Factory implements Factory<AssetTypesGroupMapper> {
  @Override
  public AssetTypesGroupMapper get() {
    return newInstance();
  }

  public static AssetTypesGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetTypesGroupMapper newInstance() {
    return new AssetTypesGroupMapper();
  }

  /**
   * Held here so that INSTANCE is built only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final AssetTypesGroupMapper_Factory INSTANCE = new AssetTypesGroupMapper_Factory();
  }
}
