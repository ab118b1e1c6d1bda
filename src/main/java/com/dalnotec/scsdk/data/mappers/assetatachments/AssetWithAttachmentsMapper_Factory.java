/*
 * Supplies AssetWithAttachmentsMapper objects with no injected arguments. get() returns a new
 * mapper each time, and create() returns the single factory that InstanceHolder builds lazily on
 * first access.
 */
package com.dalnotec.scsdk.data.mappers.assetatachments;

import dagger.internal.Factory;

/**
 * Dagger factory for AssetWithAttachmentsMapper.
 */
public final class AssetWithAttachmentsMapper_Factory implements Factory<AssetWithAttachmentsMapper> {
  @Override
  public AssetWithAttachmentsMapper get() {
    return newInstance();
  }

  public static AssetWithAttachmentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetWithAttachmentsMapper newInstance() {
    return new AssetWithAttachmentsMapper();
  }

  private static final class InstanceHolder {
    private static final AssetWithAttachmentsMapper_Factory INSTANCE = new AssetWithAttachmentsMapper_Factory();
  }
}
