/*
 * Supplies the Router of the flow container's Cicerone, calling the static
 * FlowContainerNavigationModule.provideContainerGlobalRouter with a Cicerone drawn from the
 * injected provider on each get. Commands sent through this router reach the screen only through
 * the NavigatorHolder taken from that same Cicerone, so both factories need providers that share
 * it.
 */
package com.dalnotec.application.di.flowcontainer.modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowContainerNavigationModule_ProvideContainerGlobalRouterFactory implements Factory<Router> {
  /**
   * Nothing is cached here; each get draws from this provider again.
   */
  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FlowContainerNavigationModule_ProvideContainerGlobalRouterFactory(Provider<Cicerone<Router>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideContainerGlobalRouter(ciceroneProvider.get());
  }

  public static FlowContainerNavigationModule_ProvideContainerGlobalRouterFactory create(Provider<Cicerone<Router>> ciceroneProvider) {
    return new FlowContainerNavigationModule_ProvideContainerGlobalRouterFactory(ciceroneProvider);
  }

  /**
   * Throws if the module hands back null, so the graph never holds a null Router.
   */
  public static Router provideContainerGlobalRouter(Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(FlowContainerNavigationModule.provideContainerGlobalRouter(cicerone));
  }
}
