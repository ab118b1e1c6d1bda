/*
 * Supplies the emitter for home events, typed as FlowObserverEmitter of HomeEvent. get takes a
 * HomeEventsObserver from the provider and passes it to provideHomeEventsEmitter on the module
 * given at construction. Events sent this way appear on the flow from the matching flow factory
 * only if both are handed the same HomeEventsObserver instance.
 */
package com.dalnotec.application.di.home;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.observer.home.HomeEvent;
import com.dalnotec.observer.home.HomeEventsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeObserversModule_ProvideHomeEventsEmitterFactory implements Factory<FlowObserverEmitter<HomeEvent>> {
  private final HomeObserversModule module;

  /**
   * Read on every get; the factory keeps no observer of its own.
   */
  private final Provider<HomeEventsObserver> observerProvider;

  public HomeObserversModule_ProvideHomeEventsEmitterFactory(HomeObserversModule module,
      Provider<HomeEventsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<HomeEvent> get() {
    return provideHomeEventsEmitter(module, observerProvider.get());
  }

  public static HomeObserversModule_ProvideHomeEventsEmitterFactory create(
      HomeObserversModule module,
      Provider<HomeEventsObserver> observerProvider) {
    return new HomeObserversModule_ProvideHomeEventsEmitterFactory(module, observerProvider);
  }

  public static FlowObserverEmitter<HomeEvent> provideHomeEventsEmitter(
      HomeObserversModule instance,
      HomeEventsObserver observer) {
    // Lets a caller holding both the module and the observer bypass the factory; a null emitter
    // from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeEventsEmitter(observer));
  }
}
