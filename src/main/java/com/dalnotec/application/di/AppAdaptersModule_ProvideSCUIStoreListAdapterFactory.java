/*
 * Makes the module's SCUIStoreListAdapter injectable: get() calls the module through the static
 * method below and throws if the adapter is null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scui.adapters.SCUIStoreListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideSCUIStoreListAdapterFactory implements Factory<SCUIStoreListAdapter> {
  /**
   * Set once in the constructor; every get() asks this same module, so all adapters from one
   * factory come from one module.
   */
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideSCUIStoreListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public SCUIStoreListAdapter get() {
    return provideSCUIStoreListAdapter(module);
  }

  public static AppAdaptersModule_ProvideSCUIStoreListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideSCUIStoreListAdapterFactory(module);
  }

  public static SCUIStoreListAdapter provideSCUIStoreListAdapter(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSCUIStoreListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
