/*
 * Supplies the Cicerone<Router> by calling the AppNavigationModule's provideAppCicerone, with no
 * other input. A null result is turned into an exception.
 */
package com.dalnotec.application.di.navigation;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNavigationModule_ProvideAppCiceroneFactory implements Factory<Cicerone<Router>> {
  private final AppNavigationModule module;

  public AppNavigationModule_ProvideAppCiceroneFactory(AppNavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    // Each get() calls the module again and nothing is kept here, so any sharing of one Cicerone
    // depends on the module.
    return provideAppCicerone(module);
  }

  public static AppNavigationModule_ProvideAppCiceroneFactory create(AppNavigationModule module) {
    return new AppNavigationModule_ProvideAppCiceroneFactory(module);
  }

  public static Cicerone<Router> provideAppCicerone(AppNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCicerone());
  }
}
