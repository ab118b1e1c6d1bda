/*
 * Dagger factory that returns a new DomainAssetMapper on every get(); create() hands out one
 * shared factory held in a lazily loaded nested class.
 */
package com.dalnotec.features.managedasset.common.mapper;

import dagger.internal.Factory;

public final class DomainAssetMapper_Factory implements Factory<DomainAssetMapper> {
  @Override
  public DomainAssetMapper get() {
    return newInstance();
  }

  public static DomainAssetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainAssetMapper newInstance() {
    return new DomainAssetMapper();
  }

  private static final class InstanceHolder {
    private static final DomainAssetMapper_Factory INSTANCE = new DomainAssetMapper_Factory();
  }
}
