/*
 * Provides RefrigerantChargeDescriptionDataMapper to Dagger through a factory that has no
 * dependencies and keeps no state.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantChargeDescriptionDataMapper on every get().
 */
public final class RefrigerantChargeDescriptionDataMapper_Factory implements Factory<RefrigerantChargeDescriptionDataMapper> {
  public RefrigerantChargeDescriptionDataMapper_Factory() {
  }

  @Override
  public RefrigerantChargeDescriptionDataMapper get() {
    // Forwards to newInstance(), which calls the no-argument constructor, so every route to the
    // mapper, from the graph or by a direct static call, ends in that same constructor.
    return newInstance();
  }

  public static RefrigerantChargeDescriptionDataMapper_Factory create() {
    return new RefrigerantChargeDescriptionDataMapper_Factory();
  }

  public static RefrigerantChargeDescriptionDataMapper newInstance() {
    return new RefrigerantChargeDescriptionDataMapper();
  }
}
