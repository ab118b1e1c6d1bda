/*
 * Makes AssetAttachmentsMapper objects for Dagger. Each get() forwards to newInstance() for a
 * fresh mapper, and create() always returns the same factory.
 */
package com.dalnotec.scsdk.data.mappers.assetatachments;

import dagger.internal.Factory;

/**
 * Dagger factory for AssetAttachmentsMapper.
 */
public final class AssetAttachmentsMapper_Factory implements Factory<AssetAttachmentsMapper> {
  @Override
  public AssetAttachmentsMapper get() {
    return newInstance();
  }

  public static AssetAttachmentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetAttachmentsMapper newInstance() {
    return new AssetAttachmentsMapper();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, only once.
   */
  private static final class InstanceHolder {
    private static final AssetAttachmentsMapper_Factory INSTANCE = new AssetAttachmentsMapper_Factory();
  }
}
