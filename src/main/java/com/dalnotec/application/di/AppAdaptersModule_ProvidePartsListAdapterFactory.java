/*
 * Supplies PartsListAdapter for injection by calling the held AppAdaptersModule on each get() and
 * rejecting null.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.inventory.PartsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvidePartsListAdapterFactory implements Factory<PartsListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvidePartsListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public PartsListAdapter get() {
    return providePartsListAdapter(module);
  }

  /**
   * Equivalent to the constructor; every later get() calls the module passed here, so a null
   * module makes get() fail.
   */
  public static AppAdaptersModule_ProvidePartsListAdapterFactory create(AppAdaptersModule module) {
    return new AppAdaptersModule_ProvidePartsListAdapterFactory(module);
  }

  public static PartsListAdapter providePartsListAdapter(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.providePartsListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
