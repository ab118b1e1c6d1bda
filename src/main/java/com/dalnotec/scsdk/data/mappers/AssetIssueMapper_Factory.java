/*
 * Gives Dagger AssetIssueMapper objects. get() builds a fresh mapper through newInstance() on each
 * call, and create() returns one factory shared by all callers.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for AssetIssueMapper.
 */
public final class AssetIssueMapper_Factory implements Factory<AssetIssueMapper> {
  @Override
  public AssetIssueMapper get() {
    return newInstance();
  }

  public static AssetIssueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetIssueMapper newInstance() {
    return new AssetIssueMapper();
  }

  /**
   * Loaded lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AssetIssueMapper_Factory INSTANCE = new AssetIssueMapper_Factory();
  }
}
