/*
 * Supplies RefrigerantUsageTypeDataMapper to Dagger from a factory that holds nothing.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantUsageTypeDataMapper on every get().
 */
public final class RefrigerantUsageTypeDataMapper_Factory implements Factory<RefrigerantUsageTypeDataMapper> {
  public RefrigerantUsageTypeDataMapper_Factory() {
  }

  @Override
  public RefrigerantUsageTypeDataMapper get() {
    // Forwards to newInstance(), which calls the no-argument constructor, so there are no inputs
    // to resolve and nothing to fail before construction.
    return newInstance();
  }

  public static RefrigerantUsageTypeDataMapper_Factory create() {
    return new RefrigerantUsageTypeDataMapper_Factory();
  }

  public static RefrigerantUsageTypeDataMapper newInstance() {
    return new RefrigerantUsageTypeDataMapper();
  }
}
