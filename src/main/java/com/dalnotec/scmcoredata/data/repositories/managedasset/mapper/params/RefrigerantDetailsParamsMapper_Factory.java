/*
 * Supplies RefrigerantDetailsParamsMapper objects to the dependency graph. The mapper has no
 * dependencies, so the factory holds no providers and every entry point takes no arguments.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantDetailsParamsMapper on every get().
 */
public final class RefrigerantDetailsParamsMapper_Factory implements Factory<RefrigerantDetailsParamsMapper> {
  public RefrigerantDetailsParamsMapper_Factory() {
  }

  @Override
  public RefrigerantDetailsParamsMapper get() {
    // Forwards to newInstance(), which is never cached, so each call yields a separate mapper.
    return newInstance();
  }

  public static RefrigerantDetailsParamsMapper_Factory create() {
    return new RefrigerantDetailsParamsMapper_Factory();
  }

  public static RefrigerantDetailsParamsMapper newInstance() {
    return new RefrigerantDetailsParamsMapper();
  }
}
