/*
 * Puts SystemLocationsProviderImpl into the Dagger graph through a factory with no dependencies.
 * get() hands off to newInstance(), which calls the no-argument constructor, and create() only
 * builds the factory, which keeps no state.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SystemLocationsProviderImpl on every get().
 */
public final class SystemLocationsProviderImpl_Factory implements Factory<SystemLocationsProviderImpl> {
  public SystemLocationsProviderImpl_Factory() {
  }

  @Override
  public SystemLocationsProviderImpl get() {
    return newInstance();
  }

  public static SystemLocationsProviderImpl_Factory create() {
    return new SystemLocationsProviderImpl_Factory();
  }

  public static SystemLocationsProviderImpl newInstance() {
    return new SystemLocationsProviderImpl();
  }
}
