/*
 * Supplies an Android SharedPreferences. get() reads a Context from the provider at call time and
 * asks the module's provideSharedPreferences for the instance; the static helper rejects a null
 * result.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideSharedPreferencesFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context and the module call are both requested anew on each call.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideSharedPreferencesFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException, so no null preferences reach consumers.
   */
  public static SharedPreferences provideSharedPreferences(AppCommonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
