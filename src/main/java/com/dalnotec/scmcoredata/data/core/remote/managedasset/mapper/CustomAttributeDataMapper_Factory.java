/*
 * Provides CustomAttributeDataMapper, which needs no dependencies, by having get() call
 * newInstance() and its no-argument constructor. AssetDataMapper takes this type as its third
 * constructor argument.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CustomAttributeDataMapper on every get().
 */
public final class CustomAttributeDataMapper_Factory implements Factory<CustomAttributeDataMapper> {
  public CustomAttributeDataMapper_Factory() {
  }

  @Override
  public CustomAttributeDataMapper get() {
    return newInstance();
  }

  public static CustomAttributeDataMapper_Factory create() {
    return new CustomAttributeDataMapper_Factory();
  }

  public static CustomAttributeDataMapper newInstance() {
    return new CustomAttributeDataMapper();
  }
}
