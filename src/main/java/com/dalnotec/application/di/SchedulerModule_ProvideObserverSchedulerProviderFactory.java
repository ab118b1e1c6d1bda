/*
 * Produces the IObserverSchedulerProvider binding from a concrete ObserverSchedulerProvider. get()
 * first pulls the concrete object from its injected Provider, then passes it to the module's
 * provideObserverSchedulerProvider and null-checks what comes back. The module decides what is
 * returned, and this class only wires the two together.
 */
package com.dalnotec.application.di;

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerModule_ProvideObserverSchedulerProviderFactory
        implements Factory<IObserverSchedulerProvider> {
  private final SchedulerModule module;

  /**
   * Queried once per get(); whether it hands back the same object each time is up to that
   * Provider.
   */
  private final Provider<ObserverSchedulerProvider> observerSchedulerProvider;

  public SchedulerModule_ProvideObserverSchedulerProviderFactory(
      SchedulerModule module, Provider<ObserverSchedulerProvider> observerSchedulerProvider) {
    this.module = module;
    this.observerSchedulerProvider = observerSchedulerProvider;
  }

  @Override
  public IObserverSchedulerProvider get() {
    // The dependency is resolved before the module is called, so a failure inside it surfaces
    // before the module runs.
    return provideObserverSchedulerProvider(module, observerSchedulerProvider.get());
  }

  public static SchedulerModule_ProvideObserverSchedulerProviderFactory create(
      SchedulerModule module, Provider<ObserverSchedulerProvider> observerSchedulerProvider) {
    return new SchedulerModule_ProvideObserverSchedulerProviderFactory(
        module, observerSchedulerProvider);
  }

  public static IObserverSchedulerProvider provideObserverSchedulerProvider(
      SchedulerModule instance, ObserverSchedulerProvider observerSchedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideObserverSchedulerProvider(observerSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
