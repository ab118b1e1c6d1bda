/*
 * Supplies the read side of the flow container's exceptions channel: each get passes an
 * ExceptionsObserver from the provider to provideExceptionsFlow on the stored module. The
 * container collects this flow to react to errors that features emit, so it must wrap the same
 * observer the emitter factory uses, or emitted errors never arrive.
 */
package com.dalnotec.application.di.flowcontainer.modules;

import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowContainerObserverModule_ProvideExceptionsFlowFactory implements Factory<FlowObserver<Throwable>> {
  /**
   * Fixed at construction; provideExceptionsFlow is called on this module every time.
   */
  private final FlowContainerObserverModule module;

  private final Provider<ExceptionsObserver> observerProvider;

  public FlowContainerObserverModule_ProvideExceptionsFlowFactory(
      FlowContainerObserverModule module,
      Provider<ExceptionsObserver> observerProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
  }

  @Override
  public FlowObserver<Throwable> get() {
    // The observer is fetched before the module is called, so a failing observer provider fails
    // this get too.
    return provideExceptionsFlow(module, observerProvider.get());
  }

  public static FlowContainerObserverModule_ProvideExceptionsFlowFactory create(
      FlowContainerObserverModule module,
      Provider<ExceptionsObserver> observerProvider) {
    return new FlowContainerObserverModule_ProvideExceptionsFlowFactory(module, observerProvider);
  }

  public static FlowObserver<Throwable> provideExceptionsFlow(FlowContainerObserverModule instance,
      ExceptionsObserver observer) {
    // checkNotNullFromProvides turns a null flow from the module into an immediate exception
    // rather than a later crash in a collector.
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionsFlow(observer));
  }
}
