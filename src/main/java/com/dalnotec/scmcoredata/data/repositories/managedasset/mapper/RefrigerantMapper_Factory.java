/*
 * Supplies RefrigerantMapper objects, which have no dependencies. get() and newInstance() give the
 * same result; the first is called through the graph and the second by direct callers.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantMapper on every get().
 */
public final class RefrigerantMapper_Factory implements Factory<RefrigerantMapper> {
  public RefrigerantMapper_Factory() {
  }

  @Override
  public RefrigerantMapper get() {
    return newInstance();
  }

  /**
   * The factory has no fields, so a single instance from here can serve any number of get() calls.
   */
  public static RefrigerantMapper_Factory create() {
    return new RefrigerantMapper_Factory();
  }

  public static RefrigerantMapper newInstance() {
    return new RefrigerantMapper();
  }
}
