/*
 * Supplies the flow that home events are read from: each get passes a HomeEventsObserver from the
 * provider to provideHomeEventsFlow on the stored module. It pairs with the home events emitter
 * factory, and the two stay connected only while their providers return one shared observer.
 */
package com.dalnotec.application.di.home;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.observer.home.HomeEvent;
import com.dalnotec.observer.home.HomeEventsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeObserversModule_ProvideHomeEventsFlowFactory implements Factory<FlowObserver<HomeEvent>> {
  /**
   * Set once in the constructor and used for every call to provideHomeEventsFlow.
   */
  private final HomeObserversModule module;

  private final Provider<HomeEventsObserver> observerProvider;

  public HomeObserversModule_ProvideHomeEventsFlowFactory(HomeObserversModule module,
      Provider<HomeEventsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<HomeEvent> get() {
    // Draws a fresh value from the provider before calling the module, so any reuse of the
    // observer comes from the provider.
    return provideHomeEventsFlow(module, observerProvider.get());
  }

  public static HomeObserversModule_ProvideHomeEventsFlowFactory create(HomeObserversModule module,
      Provider<HomeEventsObserver> observerProvider) {
    return new HomeObserversModule_ProvideHomeEventsFlowFactory(module, observerProvider);
  }

  public static FlowObserver<HomeEvent> provideHomeEventsFlow(HomeObserversModule instance,
      HomeEventsObserver observer) {
    // Throws when the module returns null, keeping a null flow out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeEventsFlow(observer));
  }
}
