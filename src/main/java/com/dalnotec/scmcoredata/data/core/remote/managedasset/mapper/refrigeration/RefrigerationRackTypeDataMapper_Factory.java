/*
 * Provides RefrigerationRackTypeDataMapper to Dagger through a stateless factory with no
 * dependencies.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerationRackTypeDataMapper on every get().
 */
public final class RefrigerationRackTypeDataMapper_Factory implements Factory<RefrigerationRackTypeDataMapper> {
  public RefrigerationRackTypeDataMapper_Factory() {
  }

  @Override
  public RefrigerationRackTypeDataMapper get() {
    // Hands off to the static newInstance() and its no-argument constructor, so create() followed
    // by get() matches a direct newInstance() call.
    return newInstance();
  }

  public static RefrigerationRackTypeDataMapper_Factory create() {
    return new RefrigerationRackTypeDataMapper_Factory();
  }

  public static RefrigerationRackTypeDataMapper newInstance() {
    return new RefrigerationRackTypeDataMapper();
  }
}
