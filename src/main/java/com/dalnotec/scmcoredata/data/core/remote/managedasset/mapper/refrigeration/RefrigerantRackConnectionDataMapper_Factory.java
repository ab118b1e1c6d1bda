/*
 * Supplies RefrigerantRackConnectionDataMapper to Dagger from a factory with no providers or
 * fields.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantRackConnectionDataMapper on every get().
 */
public final class RefrigerantRackConnectionDataMapper_Factory implements Factory<RefrigerantRackConnectionDataMapper> {
  public RefrigerantRackConnectionDataMapper_Factory() {
  }

  @Override
  public RefrigerantRackConnectionDataMapper get() {
    // Hands off to newInstance(), which runs the no-argument constructor. The static method can
    // also be called directly when the graph is not involved.
    return newInstance();
  }

  public static RefrigerantRackConnectionDataMapper_Factory create() {
    return new RefrigerantRackConnectionDataMapper_Factory();
  }

  public static RefrigerantRackConnectionDataMapper newInstance() {
    return new RefrigerantRackConnectionDataMapper();
  }
}
