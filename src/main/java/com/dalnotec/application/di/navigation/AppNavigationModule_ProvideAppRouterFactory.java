/*
 * Supplies the app Router by giving a Cicerone<Router> from the injected provider to the module's
 * provideAppRouter, then rejecting a null result. The module and that provider are the only state.
 */
package com.dalnotec.application.di.navigation;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNavigationModule_ProvideAppRouterFactory implements Factory<Router> {
  private final AppNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AppNavigationModule_ProvideAppRouterFactory(AppNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    // Each call fetches the Cicerone and asks the module anew; this class caches neither.
    return provideAppRouter(module, ciceroneProvider.get());
  }

  public static AppNavigationModule_ProvideAppRouterFactory create(AppNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new AppNavigationModule_ProvideAppRouterFactory(module, ciceroneProvider);
  }

  public static Router provideAppRouter(AppNavigationModule instance, Cicerone<Router> cicerone) {
    // checkNotNullFromProvides throws when the module returns null rather than passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRouter(cicerone));
  }
}
