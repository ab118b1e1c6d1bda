/*
 * Supplies the HomeEventsObserver that the home events emitter and flow factories take through
 * their providers, by calling provideHomeEventsObserver on the module held since construction.
 * Nothing is cached in this class.
 */
package com.dalnotec.application.di.home;

import com.dalnotec.observer.home.HomeEventsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeObserversModule_ProvideHomeEventsObserverFactory implements Factory<HomeEventsObserver> {
  /**
   * Module asked for the observer on each get.
   */
  private final HomeObserversModule module;

  public HomeObserversModule_ProvideHomeEventsObserverFactory(HomeObserversModule module) {
    this.module = module;
  }

  @Override
  public HomeEventsObserver get() {
    return provideHomeEventsObserver(module);
  }

  public static HomeObserversModule_ProvideHomeEventsObserverFactory create(HomeObserversModule module) {
    return new HomeObserversModule_ProvideHomeEventsObserverFactory(module);
  }

  public static HomeEventsObserver provideHomeEventsObserver(HomeObserversModule instance) {
    // checkNotNullFromProvides throws if the module returns null instead of an observer.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeEventsObserver());
  }
}
