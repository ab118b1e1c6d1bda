/*
 * Produces the ISchedulerProvider binding. get() obtains a SchedulerProvider from its injected
 * Provider and hands it to the module's provideSchedulerProvider, whose result is null-checked
 * before being returned. Both the module and the Provider are fixed at construction.
 */
package com.dalnotec.application.di;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerModule_ProvideSchedulerProviderFactory
        implements Factory<ISchedulerProvider> {
  private final SchedulerModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SchedulerModule_ProvideSchedulerProviderFactory(
      SchedulerModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISchedulerProvider get() {
    // schedulerProvider.get() is called again on each request, and this class stores no resolved
    // instance.
    return provideSchedulerProvider(module, schedulerProvider.get());
  }

  public static SchedulerModule_ProvideSchedulerProviderFactory create(
      SchedulerModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new SchedulerModule_ProvideSchedulerProviderFactory(module, schedulerProvider);
  }

  public static ISchedulerProvider provideSchedulerProvider(
      SchedulerModule instance, SchedulerProvider schedulerProvider) {
    // The static form accepts an already-resolved SchedulerProvider and skips the Provider lookup.
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider(schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
