/*
 * Wraps AppAdaptersModule's FilterListAdapter method as a Dagger Factory, so each get() yields
 * whatever the module returns, checked to be non-null.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.FilterListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideFilterListAdapterFactory implements Factory<FilterListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideFilterListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public FilterListAdapter get() {
    return provideFilterListAdapter(module);
  }

  public static AppAdaptersModule_ProvideFilterListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideFilterListAdapterFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here, so a missing adapter is
   * reported when it is injected.
   */
  public static FilterListAdapter provideFilterListAdapter(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFilterListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
