/*
 * Supplies the Throwable flow from ObserversModule by the same path as the emitter factory: it
 * resolves an ExceptionsObserver from the provider, hands it to provideExceptionsFlow, and rejects
 * null.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObserversModule_ProvideExceptionsFlowFactory implements Factory<FlowObserver<Throwable>> {
  private final ObserversModule module;

  private final Provider<ExceptionsObserver> observerProvider;

  public ObserversModule_ProvideExceptionsFlowFactory(ObserversModule module,
      Provider<ExceptionsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<Throwable> get() {
    // This uses the same provider type as the emitter factory, so the emitter and the flow are
    // tied to one observer only if that provider returns the same instance.
    return provideExceptionsFlow(module, observerProvider.get());
  }

  public static ObserversModule_ProvideExceptionsFlowFactory create(ObserversModule module,
      Provider<ExceptionsObserver> observerProvider) {
    return new ObserversModule_ProvideExceptionsFlowFactory(module, observerProvider);
  }

  public static FlowObserver<Throwable> provideExceptionsFlow(ObserversModule instance,
      ExceptionsObserver observer) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsFlow(observer));
  }
}
