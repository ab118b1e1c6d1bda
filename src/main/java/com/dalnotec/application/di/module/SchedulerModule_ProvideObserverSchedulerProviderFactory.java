/*
 * Maps IObserverSchedulerProvider to what the SchedulerModule's provideObserverSchedulerProvider
 * returns for an ObserverSchedulerProvider taken from its provider. The module and that provider
 * are the class's only state. get() pulls the concrete provider and forwards both to the static
 * method.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerModule_ProvideObserverSchedulerProviderFactory implements Factory<IObserverSchedulerProvider> {
  private final SchedulerModule module;

  private final Provider<ObserverSchedulerProvider> observerSchedulerProviderProvider;

  public SchedulerModule_ProvideObserverSchedulerProviderFactory(SchedulerModule module,
      Provider<ObserverSchedulerProvider> observerSchedulerProviderProvider) {
    this.module = module;
    this.observerSchedulerProviderProvider = observerSchedulerProviderProvider;
  }

  @Override
  public IObserverSchedulerProvider get() {
    // Resolves the concrete ObserverSchedulerProvider on every call before the module sees it;
    // this class keeps no result.
    return provideObserverSchedulerProvider(module, observerSchedulerProviderProvider.get());
  }

  public static SchedulerModule_ProvideObserverSchedulerProviderFactory create(
      SchedulerModule module,
      Provider<ObserverSchedulerProvider> observerSchedulerProviderProvider) {
    return new SchedulerModule_ProvideObserverSchedulerProviderFactory(module,
        observerSchedulerProviderProvider);
  }

  public static IObserverSchedulerProvider provideObserverSchedulerProvider(
      SchedulerModule instance,
      ObserverSchedulerProvider observerSchedulerProvider) {
    // A null from the module ends in an exception here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserverSchedulerProvider(observerSchedulerProvider));
  }
}
