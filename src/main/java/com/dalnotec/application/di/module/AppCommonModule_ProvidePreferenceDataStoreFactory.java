/*
 * Supplies an IPreferenceDataStore built over a SharedPreferences instance. get() takes that
 * instance from the injected provider, hands it to the module's providePreferenceDataStore, and
 * checks the result for null. Whatever SharedPreferences binding the graph holds is the one this
 * store wraps.
 */
package com.dalnotec.application.di.module;

import android.content.SharedPreferences;
import com.dalnotec.scsdk.cache.IPreferenceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvidePreferenceDataStoreFactory implements Factory<IPreferenceDataStore> {
  private final AppCommonModule module;

  /**
   * Requested on every get(), so the store is built over the value that provider returns at that
   * moment.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AppCommonModule_ProvidePreferenceDataStoreFactory(AppCommonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IPreferenceDataStore get() {
    return providePreferenceDataStore(module, preferencesProvider.get());
  }

  public static AppCommonModule_ProvidePreferenceDataStoreFactory create(AppCommonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppCommonModule_ProvidePreferenceDataStoreFactory(module, preferencesProvider);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static IPreferenceDataStore providePreferenceDataStore(AppCommonModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceDataStore(preferences));
  }
}
