/*
 * Builds PermissionProviderImpl from an Android Context. get() asks the stored provider for a
 * Context on each call, while newInstance() takes one supplied by the caller.
 */
package com.dalnotec.scmcoredata.domain.device.providers;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PermissionProviderImpl on every get().
 */
public final class PermissionProviderImpl_Factory implements Factory<PermissionProviderImpl> {
  private final Provider<Context> contextProvider;

  public PermissionProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionProviderImpl get() {
    // Nothing is cached here, so each call builds a separate PermissionProviderImpl with whatever
    // Context the provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static PermissionProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionProviderImpl_Factory(contextProvider);
  }

  public static PermissionProviderImpl newInstance(Context context) {
    return new PermissionProviderImpl(context);
  }
}
