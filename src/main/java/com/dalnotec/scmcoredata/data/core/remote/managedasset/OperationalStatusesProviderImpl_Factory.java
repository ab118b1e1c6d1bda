/*
 * Dagger factory for OperationalStatusesProviderImpl, which takes no dependencies, so the factory
 * holds no providers and no state.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new OperationalStatusesProviderImpl on every get().
 */
public final class OperationalStatusesProviderImpl_Factory implements Factory<OperationalStatusesProviderImpl> {
  public OperationalStatusesProviderImpl_Factory() {
  }

  @Override
  public OperationalStatusesProviderImpl get() {
    // With no state to read, every call simply delegates to newInstance.
    return newInstance();
  }

  public static OperationalStatusesProviderImpl_Factory create() {
    // Returns a fresh stateless factory each time; any instance behaves the same.
    return new OperationalStatusesProviderImpl_Factory();
  }

  public static OperationalStatusesProviderImpl newInstance() {
    return new OperationalStatusesProviderImpl();
  }
}
