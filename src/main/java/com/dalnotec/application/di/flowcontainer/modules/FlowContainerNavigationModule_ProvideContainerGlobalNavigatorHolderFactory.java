/*
 * Supplies the flow container's NavigatorHolder. On each get it takes a Cicerone from the injected
 * provider and passes it to the static
 * FlowContainerNavigationModule.provideContainerGlobalNavigatorHolder. The holder and the Router
 * factory's router belong to one navigation stack only when both providers yield the same
 * Cicerone, because this factory caches nothing itself.
 */
package com.dalnotec.application.di.flowcontainer.modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowContainerNavigationModule_ProvideContainerGlobalNavigatorHolderFactory implements Factory<NavigatorHolder> {
  /**
   * Queried again on every get, so whether the Cicerone is reused is decided by the provider
   * handed in here.
   */
  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FlowContainerNavigationModule_ProvideContainerGlobalNavigatorHolderFactory(Provider<Cicerone<Router>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideContainerGlobalNavigatorHolder(ciceroneProvider.get());
  }

  public static FlowContainerNavigationModule_ProvideContainerGlobalNavigatorHolderFactory create(Provider<Cicerone<Router>> ciceroneProvider) {
    return new FlowContainerNavigationModule_ProvideContainerGlobalNavigatorHolderFactory(ciceroneProvider);
  }

  /**
   * Lets a caller that already holds a Cicerone get the holder without a factory; a null result
   * from the module throws.
   */
  public static NavigatorHolder provideContainerGlobalNavigatorHolder(Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(FlowContainerNavigationModule.provideContainerGlobalNavigatorHolder(cicerone));
  }
}
