/*
 * Provides RefrigerantTypeDataMapper to Dagger. It takes no dependencies, so get() calls
 * newInstance() for the no-argument constructor, and create() only builds another factory with no
 * state.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantTypeDataMapper on every get().
 */
public final class RefrigerantTypeDataMapper_Factory implements Factory<RefrigerantTypeDataMapper> {
  public RefrigerantTypeDataMapper_Factory() {
  }

  @Override
  public RefrigerantTypeDataMapper get() {
    return newInstance();
  }

  public static RefrigerantTypeDataMapper_Factory create() {
    return new RefrigerantTypeDataMapper_Factory();
  }

  public static RefrigerantTypeDataMapper newInstance() {
    return new RefrigerantTypeDataMapper();
  }
}
