/*
 * Supplies RefrigerantTypeMapper objects. The mapper needs no inputs, so the factory has no
 * fields, and get(), create() and newInstance() all run without arguments.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantTypeMapper on every get().
 */
public final class RefrigerantTypeMapper_Factory implements Factory<RefrigerantTypeMapper> {
  public RefrigerantTypeMapper_Factory() {
  }

  @Override
  public RefrigerantTypeMapper get() {
    // Forwards to newInstance(), so no instance is kept between calls.
    return newInstance();
  }

  public static RefrigerantTypeMapper_Factory create() {
    return new RefrigerantTypeMapper_Factory();
  }

  public static RefrigerantTypeMapper newInstance() {
    return new RefrigerantTypeMapper();
  }
}
