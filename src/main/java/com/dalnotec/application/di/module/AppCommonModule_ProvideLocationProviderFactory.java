/*
 * Supplies a LocationProvider built from two inputs: a Context and a GooglePlayServicesProvider,
 * each pulled from its own injected provider when get() runs. Both values go to the module's
 * provideLocationProvider through the static helper, which throws if the module returns null. The
 * factory stores only the module and the two providers.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  /**
   * A provider of the play-services object, not the object itself, so that object is only
   * requested when get() runs.
   */
  private final Provider<GooglePlayServicesProvider> googlePlayServicesProviderProvider;

  public AppCommonModule_ProvideLocationProviderFactory(AppCommonModule module,
      Provider<Context> contextProvider,
      Provider<GooglePlayServicesProvider> googlePlayServicesProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googlePlayServicesProviderProvider = googlePlayServicesProviderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Context is requested before the play-services
   * provider, and both are requested again on each call.
   */
  @Override
  public LocationProvider get() {
    return provideLocationProvider(module, contextProvider.get(),
        googlePlayServicesProviderProvider.get());
  }

  public static AppCommonModule_ProvideLocationProviderFactory create(AppCommonModule module,
      Provider<Context> contextProvider,
      Provider<GooglePlayServicesProvider> googlePlayServicesProviderProvider) {
    return new AppCommonModule_ProvideLocationProviderFactory(module, contextProvider,
        googlePlayServicesProviderProvider);
  }

  /**
   * Both dependencies are resolved before this runs; a null from the module raises
   * NullPointerException.
   */
  public static LocationProvider provideLocationProvider(AppCommonModule instance, Context context,
      GooglePlayServicesProvider googlePlayServicesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(context, googlePlayServicesProvider));
  }
}
