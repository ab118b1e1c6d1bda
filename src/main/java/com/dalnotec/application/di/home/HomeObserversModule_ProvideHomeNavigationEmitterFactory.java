/*
 * Supplies the emitter for home navigation events, a FlowObserverEmitter of HomeNavigationEvent.
 * Each get takes a HomeNavigationObserver from the provider and passes it to
 * provideHomeNavigationEmitter on the module fixed at construction. This channel is separate from
 * the home events channel; navigation events reach the matching flow only if both factories
 * receive one observer instance.
 */
package com.dalnotec.application.di.home;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.observer.homeNavigation.HomeNavigationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeObserversModule_ProvideHomeNavigationEmitterFactory implements Factory<FlowObserverEmitter<HomeNavigationEvent>> {
  /**
   * Module whose provideHomeNavigationEmitter is called; supplied once and kept.
   */
  private final HomeObserversModule module;

  /**
   * Queried again on every get, so the emitter is tied to whichever observer the provider returns
   * at that moment.
   */
  private final Provider<HomeNavigationObserver> observerProvider;

  public HomeObserversModule_ProvideHomeNavigationEmitterFactory(HomeObserversModule module,
      Provider<HomeNavigationObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<HomeNavigationEvent> get() {
    return provideHomeNavigationEmitter(module, observerProvider.get());
  }

  public static HomeObserversModule_ProvideHomeNavigationEmitterFactory create(
      HomeObserversModule module,
      Provider<HomeNavigationObserver> observerProvider) {
    return new HomeObserversModule_ProvideHomeNavigationEmitterFactory(module, observerProvider);
  }

  public static FlowObserverEmitter<HomeNavigationEvent> provideHomeNavigationEmitter(
      HomeObserversModule instance,
      HomeNavigationObserver observer) {
    // Static path for a caller that already has the module and observer; a null emitter from the
    // module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigationEmitter(observer));
  }
}
