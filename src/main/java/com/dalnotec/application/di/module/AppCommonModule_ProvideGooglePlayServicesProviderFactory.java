/*
 * Supplies a GooglePlayServicesProvider that AppCommonModule builds from an Android Context. The
 * context is obtained from its provider only when get() runs. It is then passed through the static
 * provideGooglePlayServicesProvider, which calls the module and rejects a null result with
 * NullPointerException.
 */
package com.dalnotec.application.di.module;

import android.content.Context;

import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideGooglePlayServicesProviderFactory implements Factory<GooglePlayServicesProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvideGooglePlayServicesProviderFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesProvider get() {
    // Each call reaches the module anew, and this class keeps no instance between calls.
    return provideGooglePlayServicesProvider(module, contextProvider.get());
  }

  public static AppCommonModule_ProvideGooglePlayServicesProviderFactory create(
      AppCommonModule module, Provider<Context> contextProvider) {
    return new AppCommonModule_ProvideGooglePlayServicesProviderFactory(module, contextProvider);
  }

  public static GooglePlayServicesProvider provideGooglePlayServicesProvider(AppCommonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlayServicesProvider(context));
  }
}
