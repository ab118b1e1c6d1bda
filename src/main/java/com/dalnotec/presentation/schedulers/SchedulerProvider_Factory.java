/*
 * Dagger factory for SchedulerProvider, which is assembled from a work scheduler provider and an
 * observer scheduler provider. The factory keeps one Provider for each and, on every get(), pulls
 * a value from both and passes them to the SchedulerProvider constructor.
 */
package com.dalnotec.presentation.schedulers;

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;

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
    // The work value is passed first and the observer value second, matching newInstance's
    // parameter order; no result is cached, so every call yields a new SchedulerProvider.
    return newInstance(workProvider.get(), observerProvider.get());
  }

  public static SchedulerProvider_Factory create(
      Provider<IWorkSchedulerProvider> workProvider,
      Provider<IObserverSchedulerProvider> observerProvider) {
    return new SchedulerProvider_Factory(workProvider, observerProvider);
  }

  public static SchedulerProvider newInstance(IWorkSchedulerProvider work,
      IObserverSchedulerProvider observer) {
    return new SchedulerProvider(work, observer);
  }
}
