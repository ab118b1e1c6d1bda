/*
 * Turns a Cicerone<Router> into its NavigatorHolder through FeatureNavigationModule. The Cicerone
 * comes from an injected Provider rather than being built here. When that provider memoizes, this
 * holder and a Router obtained through the same provider belong to one Cicerone.
 */
package com.dalnotec.application.di.features;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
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
public final class FeatureNavigationModule_ProvideFlowNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final FeatureNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FeatureNavigationModule_ProvideFlowNavigatorHolderFactory(FeatureNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is fetched on each get() rather than in the constructor, so the provider is not
    // used until a holder is actually requested.
    return provideFlowNavigatorHolder(module, ciceroneProvider.get());
  }

  public static FeatureNavigationModule_ProvideFlowNavigatorHolderFactory create(
      FeatureNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new FeatureNavigationModule_ProvideFlowNavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideFlowNavigatorHolder(FeatureNavigationModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowNavigatorHolder(cicerone));
  }
}
