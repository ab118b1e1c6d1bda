/*
 * Supplies ScmLocations by passing the ScmSdk from its provider to CommonModule.provideLocations.
 * The factory keeps no state beyond the module and the provider.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLocationsFactory implements Factory<ScmLocations> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideLocationsFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmLocations get() {
    return provideLocations(module, sdkProvider.get());
  }

  public static CommonModule_ProvideLocationsFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideLocationsFactory(module, sdkProvider);
  }

  /**
   * Returns the module's result as it is. A null result raises a NullPointerException instead of
   * reaching the caller.
   */
  public static ScmLocations provideLocations(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocations(sdk));
  }
}
