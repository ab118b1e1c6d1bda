/*
 * Supplies the NavigatorHolder by giving a Cicerone<Router> from the injected provider to the
 * AppNavigationModule's provideAppNavigatorHolder. The router factory reads the same Cicerone
 * binding, so the holder and the router belong together only when that provider returns one shared
 * Cicerone.
 */
package com.dalnotec.application.di.navigation;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNavigationModule_ProvideAppNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final AppNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AppNavigationModule_ProvideAppNavigatorHolderFactory(AppNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // On every get(), the Cicerone is fetched before the module is called.
    return provideAppNavigatorHolder(module, ciceroneProvider.get());
  }

  public static AppNavigationModule_ProvideAppNavigatorHolderFactory create(
      AppNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new AppNavigationModule_ProvideAppNavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideAppNavigatorHolder(AppNavigationModule instance,
      Cicerone<Router> cicerone) {
    // A null from the module is refused here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigatorHolder(cicerone));
  }
}
