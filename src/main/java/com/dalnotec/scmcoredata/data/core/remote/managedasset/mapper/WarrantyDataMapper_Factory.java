/*
 * Supplies WarrantyDataMapper with no dependencies, with get() calling newInstance().
 * AssetDataMapper takes this type as its first constructor argument.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new WarrantyDataMapper on every get().
 */
public final class WarrantyDataMapper_Factory implements Factory<WarrantyDataMapper> {
  public WarrantyDataMapper_Factory() {
  }

  @Override
  public WarrantyDataMapper get() {
    return newInstance();
  }

  public static WarrantyDataMapper_Factory create() {
    return new WarrantyDataMapper_Factory();
  }

  public static WarrantyDataMapper newInstance() {
    return new WarrantyDataMapper();
  }
}
