/*
 * Supplies the HomeNavigationObserver that the navigation emitter and flow factories take through
 * their providers, by calling provideHomeNavigationObserver on the module held since construction.
 * The factory keeps no observer, so each get asks the module again.
 */
package com.dalnotec.application.di.home;

import com.dalnotec.observer.homeNavigation.HomeNavigationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeObserversModule_ProvideHomeNavigationObserverFactory implements Factory<HomeNavigationObserver> {
  /**
   * Module the observer is requested from; set once.
   */
  private final HomeObserversModule module;

  public HomeObserversModule_ProvideHomeNavigationObserverFactory(HomeObserversModule module) {
    this.module = module;
  }

  @Override
  public HomeNavigationObserver get() {
    return provideHomeNavigationObserver(module);
  }

  public static HomeObserversModule_ProvideHomeNavigationObserverFactory create(HomeObserversModule module) {
    return new HomeObserversModule_ProvideHomeNavigationObserverFactory(module);
  }

  public static HomeNavigationObserver provideHomeNavigationObserver(HomeObserversModule instance) {
    // Throws if the module returns null, so the emitter and flow never wrap a null observer.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigationObserver());
  }
}
