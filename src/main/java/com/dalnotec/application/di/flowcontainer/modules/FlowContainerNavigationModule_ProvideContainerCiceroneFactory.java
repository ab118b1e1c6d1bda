/*
 * Supplies the flow container's Cicerone by calling the static
 * FlowContainerNavigationModule.provideContainerCicerone, which needs no module instance. The
 * NavigatorHolder and Router factories accept a Provider of this Cicerone type, and this factory
 * keeps no state, so one shared instance can serve every caller.
 */
package com.dalnotec.application.di.flowcontainer.modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowContainerNavigationModule_ProvideContainerCiceroneFactory implements Factory<Cicerone<Router>> {
  @Override
  public Cicerone<Router> get() {
    return provideContainerCicerone();
  }

  public static FlowContainerNavigationModule_ProvideContainerCiceroneFactory create() {
    // Returns the same instance on every call; the nested holder class creates it the first time
    // it is touched.
    return InstanceHolder.INSTANCE;
  }

  public static Cicerone<Router> provideContainerCicerone() {
    // checkNotNullFromProvides throws if the module returns null, so a null Cicerone never reaches
    // the holder or router bindings.
    return Preconditions.checkNotNullFromProvides(FlowContainerNavigationModule.provideContainerCicerone());
  }

  private static final class InstanceHolder {
    private static final FlowContainerNavigationModule_ProvideContainerCiceroneFactory INSTANCE = new FlowContainerNavigationModule_ProvideContainerCiceroneFactory();
  }
}
