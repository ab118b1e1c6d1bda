/*
 * Provides TechniciansListAdapter for injection by forwarding each get() to AppAdaptersModule and
 * checking that the result is non-null. The factory holds nothing but the module.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideTechniciansListAdapterFactory implements Factory<TechniciansListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideTechniciansListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public TechniciansListAdapter get() {
    return provideTechniciansListAdapter(module);
  }

  public static AppAdaptersModule_ProvideTechniciansListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideTechniciansListAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null, so a broken
   * provider shows up where injection happens.
   */
  public static TechniciansListAdapter provideTechniciansListAdapter(AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTechniciansListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
