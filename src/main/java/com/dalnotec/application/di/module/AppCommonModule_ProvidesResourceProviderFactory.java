/*
 * Supplies a ResourceProvider. get() passes a Context from its provider to the module method
 * providesResourceProvider, which uses the "provides" prefix unlike the other methods, and then
 * checks the result for null.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvidesResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvidesResourceProviderFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each request looks up the Context again and reruns the module method.
   */
  @Override
  public ResourceProvider get() {
    return providesResourceProvider(module, contextProvider.get());
  }

  public static AppCommonModule_ProvidesResourceProviderFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvidesResourceProviderFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for this Context.
   */
  public static ResourceProvider providesResourceProvider(AppCommonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourceProvider(context));
  }
}
