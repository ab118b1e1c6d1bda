/*
 * Supplies the flow that home navigation events are read from: get passes a HomeNavigationObserver
 * from the provider to provideHomeNavigationFlow on the stored module. A collector of this flow
 * sees what the navigation emitter sends only when both were built from the same observer, which
 * this factory does not enforce.
 */
package com.dalnotec.application.di.home;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.observer.homeNavigation.HomeNavigationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeObserversModule_ProvideHomeNavigationFlowFactory implements Factory<FlowObserver<HomeNavigationEvent>> {
  /**
   * Fixed at construction and reused for every call.
   */
  private final HomeObserversModule module;

  private final Provider<HomeNavigationObserver> observerProvider;

  public HomeObserversModule_ProvideHomeNavigationFlowFactory(HomeObserversModule module,
      Provider<HomeNavigationObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<HomeNavigationEvent> get() {
    // Takes the observer before calling the module, so a failure in the provider surfaces from
    // this get.
    return provideHomeNavigationFlow(module, observerProvider.get());
  }

  public static HomeObserversModule_ProvideHomeNavigationFlowFactory create(
      HomeObserversModule module,
      Provider<HomeNavigationObserver> observerProvider) {
    return new HomeObserversModule_ProvideHomeNavigationFlowFactory(module, observerProvider);
  }

  public static FlowObserver<HomeNavigationEvent> provideHomeNavigationFlow(
      HomeObserversModule instance,
      HomeNavigationObserver observer) {
    // A null flow from the module throws here instead of reaching the code that collects it.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigationFlow(observer));
  }
}
