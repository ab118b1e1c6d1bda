/*
 * Supplies the write side of the flow container's exceptions channel. get fetches an
 * ExceptionsObserver from the provider and passes it to provideExceptionsEmitter on the module
 * instance fixed at construction. Errors sent through this emitter appear on the FlowObserver from
 * the sibling flow factory only when both receive the same observer, which depends on the provider
 * rather than on this class.
 */
package com.dalnotec.application.di.flowcontainer.modules;

import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowContainerObserverModule_ProvideExceptionsEmitterFactory implements Factory<FlowObserverEmitter<Throwable>> {
  /**
   * Module instance whose provideExceptionsEmitter method is called; the component supplies it
   * once and it does not change.
   */
  private final FlowContainerObserverModule module;

  private final Provider<ExceptionsObserver> observerProvider;

  public FlowContainerObserverModule_ProvideExceptionsEmitterFactory(
      FlowContainerObserverModule module,
      Provider<ExceptionsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<Throwable> get() {
    // Fetches the observer on each call, so a provider that builds new observers would give an
    // emitter unconnected to the flow.
    return provideExceptionsEmitter(module, observerProvider.get());
  }

  public static FlowContainerObserverModule_ProvideExceptionsEmitterFactory create(
      FlowContainerObserverModule module,
      Provider<ExceptionsObserver> observerProvider) {
    return new FlowContainerObserverModule_ProvideExceptionsEmitterFactory(module,
        observerProvider);
  }

  public static FlowObserverEmitter<Throwable> provideExceptionsEmitter(
      FlowContainerObserverModule instance,
      ExceptionsObserver observer) {
    // Static form lets code that already holds the module and observer get the emitter directly; a
    // null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsEmitter(observer));
  }
}
