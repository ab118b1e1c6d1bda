/*
 * Supplies the Throwable emitter from ObserversModule: get() first resolves an ExceptionsObserver
 * through the injected provider, then passes it to the module's provideExceptionsEmitter, and
 * rejects a null result.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObserversModule_ProvideExceptionsEmitterFactory implements Factory<FlowObserverEmitter<Throwable>> {
  private final ObserversModule module;

  private final Provider<ExceptionsObserver> observerProvider;

  public ObserversModule_ProvideExceptionsEmitterFactory(ObserversModule module,
      Provider<ExceptionsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserverEmitter<Throwable> get() {
    // The observer is requested again on each get(), so whether callers share one
    // ExceptionsObserver depends on how that provider is scoped.
    return provideExceptionsEmitter(module, observerProvider.get());
  }

  public static ObserversModule_ProvideExceptionsEmitterFactory create(ObserversModule module,
      Provider<ExceptionsObserver> observerProvider) {
    return new ObserversModule_ProvideExceptionsEmitterFactory(module, observerProvider);
  }

  /**
   * Takes an already resolved observer, so a component can call the module without building this
   * factory object.
   */
  public static FlowObserverEmitter<Throwable> provideExceptionsEmitter(ObserversModule instance,
      ExceptionsObserver observer) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsEmitter(observer));
  }
}
