/*
 * Supplies a Cicerone<Router> by calling FeatureNavigationModule.provideFlowCicerone. Both get()
 * and the static provideFlowCicerone reach that call, so code holding either a factory instance or
 * only the module gets the same behaviour.
 */
package com.dalnotec.application.di.features;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureNavigationModule_ProvideFlowCiceroneFactory implements Factory<Cicerone<Router>> {
  private final FeatureNavigationModule module;

  public FeatureNavigationModule_ProvideFlowCiceroneFactory(FeatureNavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    // Nothing is cached at this level; each get() asks the module again unless a wrapper such as
    // DoubleCheck memoizes it.
    return provideFlowCicerone(module);
  }

  public static FeatureNavigationModule_ProvideFlowCiceroneFactory create(
      FeatureNavigationModule module) {
    return new FeatureNavigationModule_ProvideFlowCiceroneFactory(module);
  }

  public static Cicerone<Router> provideFlowCicerone(FeatureNavigationModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowCicerone());
  }
}
