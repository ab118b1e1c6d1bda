/*
 * Assembles a SchedulerProvider from a work scheduler provider and an observer scheduler provider,
 * both typed by interface so any bound implementation can be supplied. get resolves the two
 * providers in that order and passes them to newInstance, which invokes the constructor.
 */
package com.dalnotec.domain.schedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  private final Provider<IWorkSchedulerProvider> workProvider;

  private final Provider<IObserverSchedulerProvider> observerProvider;

  public SchedulerProvider_Factory(Provider<IWorkSchedulerProvider> workProvider,
      Provider<IObserverSchedulerProvider> observerProvider) {
    this.workProvider = workProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public SchedulerProvider get() {
    return newInstance(workProvider.get(), observerProvider.get());
  }

  public static SchedulerProvider_Factory create(Provider<IWorkSchedulerProvider> workProvider,
      Provider<IObserverSchedulerProvider> observerProvider) {
    return new SchedulerProvider_Factory(workProvider, observerProvider);
  }

  /**
   * The work provider is the first constructor argument and the observer provider the second, so
   * swapping them would pass each where the other is expected.
   */
  public static SchedulerProvider newInstance(IWorkSchedulerProvider workProvider,
      IObserverSchedulerProvider observerProvider) {
    return new SchedulerProvider(workProvider, observerProvider);
  }
}
