/*
 * Supplies AssetAttributeSelectOptionUiMapper, which takes no dependencies, so get() constructs a
 * new mapper on every call.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class AssetAttributeSelectOptionUiMapper_Factory implements Factory<AssetAttributeSelectOptionUiMapper> {
  @Override
  public AssetAttributeSelectOptionUiMapper get() {
    return newInstance();
  }

  public static AssetAttributeSelectOptionUiMapper_Factory create() {
    // Returns the single shared factory held by InstanceHolder. The JVM creates it lazily on first
    // access to the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static AssetAttributeSelectOptionUiMapper newInstance() {
    return new AssetAttributeSelectOptionUiMapper();
  }

  private static final class InstanceHolder {
    private static final AssetAttributeSelectOptionUiMapper_Factory INSTANCE = new AssetAttributeSelectOptionUiMapper_Factory();
  }
}
