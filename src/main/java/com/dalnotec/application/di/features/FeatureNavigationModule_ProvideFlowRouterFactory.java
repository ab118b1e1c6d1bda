/*
 * Produces a flow Router by passing the Cicerone from ciceroneProvider to
 * FeatureNavigationModule.provideFlowRouter. When this factory and the navigator-holder factory
 * share one memoized Cicerone provider, the Router and NavigatorHolder are tied to the same
 * Cicerone.
 */
package com.dalnotec.application.di.features;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureNavigationModule_ProvideFlowRouterFactory implements Factory<Router> {
  private final FeatureNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FeatureNavigationModule_ProvideFlowRouterFactory(FeatureNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideFlowRouter(module, ciceroneProvider.get());
  }

  public static FeatureNavigationModule_ProvideFlowRouterFactory create(
      FeatureNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new FeatureNavigationModule_ProvideFlowRouterFactory(module, ciceroneProvider);
  }

  public static Router provideFlowRouter(FeatureNavigationModule instance,
      Cicerone<Router> cicerone) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // Router that reaches callers is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRouter(cicerone));
  }
}
