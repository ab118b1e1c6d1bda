/*
 * Supplies a Preferences DataStore to the Dagger graph. get() reads a Context from the injected
 * provider and passes it, with the module, to the static provideDataStore. That method calls the
 * module and checks the result for null. Building the factory only stores both references, and no
 * Context is read until get() runs.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideDataStoreFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so every call fetches a Context again and reruns the module method.
   */
  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideDataStoreFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideDataStoreFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DataStore<Preferences> provideDataStore(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}
