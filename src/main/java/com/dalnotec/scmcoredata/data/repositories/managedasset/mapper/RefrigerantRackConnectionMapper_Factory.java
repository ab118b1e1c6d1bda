/*
 * Supplies RefrigerantRackConnectionMapper objects to the dependency graph. The mapper has a
 * no-argument constructor, so the factory carries no providers and keeps nothing between calls.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantRackConnectionMapper on every get().
 */
public final class RefrigerantRackConnectionMapper_Factory implements Factory<RefrigerantRackConnectionMapper> {
  public RefrigerantRackConnectionMapper_Factory() {
  }

  @Override
  public RefrigerantRackConnectionMapper get() {
    // The factory never reuses a mapper; each call yields a separate object.
    return newInstance();
  }

  public static RefrigerantRackConnectionMapper_Factory create() {
    return new RefrigerantRackConnectionMapper_Factory();
  }

  public static RefrigerantRackConnectionMapper newInstance() {
    return new RefrigerantRackConnectionMapper();
  }
}
