/*
 * Supplies the ExceptionsObserver, the type the emitter and flow factories take through their
 * providers, by calling provideExceptionsObserver on the module held since construction. The
 * factory itself keeps no observer, so each get asks the module again.
 */
package com.dalnotec.application.di.flowcontainer.modules;

import com.dalnotec.archkit.observers.ExceptionsObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowContainerObserverModule_ProvideExceptionsObserverFactory implements Factory<ExceptionsObserver> {
  /**
   * Module the observer is requested from; set once in the constructor.
   */
  private final FlowContainerObserverModule module;

  public FlowContainerObserverModule_ProvideExceptionsObserverFactory(FlowContainerObserverModule module) {
    this.module = module;
  }

  @Override
  public ExceptionsObserver get() {
    return provideExceptionsObserver(module);
  }

  public static FlowContainerObserverModule_ProvideExceptionsObserverFactory create(FlowContainerObserverModule module) {
    return new FlowContainerObserverModule_ProvideExceptionsObserverFactory(module);
  }

  public static ExceptionsObserver provideExceptionsObserver(FlowContainerObserverModule instance) {
    // Throws if the module returns null, so the emitter and flow bindings never receive a null
    // observer.
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsObserver());
  }
}
