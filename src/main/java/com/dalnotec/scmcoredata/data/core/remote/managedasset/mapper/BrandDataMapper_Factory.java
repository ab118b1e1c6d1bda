/*
 * Supplies BrandDataMapper to Dagger. With no constructor arguments, get() simply hands off to
 * newInstance(), and the factory holds no state between calls.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new BrandDataMapper on every get().
 */
public final class BrandDataMapper_Factory implements Factory<BrandDataMapper> {
  public BrandDataMapper_Factory() {
  }

  @Override
  public BrandDataMapper get() {
    return newInstance();
  }

  public static BrandDataMapper_Factory create() {
    return new BrandDataMapper_Factory();
  }

  public static BrandDataMapper newInstance() {
    return new BrandDataMapper();
  }
}
