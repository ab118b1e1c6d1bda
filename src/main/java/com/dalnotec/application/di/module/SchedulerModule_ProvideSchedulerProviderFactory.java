/*
 * Binds ISchedulerProvider through SchedulerModule.provideSchedulerProvider, fed with a
 * SchedulerProvider from the injected provider. create() and the constructor only store the module
 * and that provider. The work happens in get(), which resolves the dependency and calls the static
 * provide method.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerModule_ProvideSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  private final SchedulerModule module;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SchedulerModule_ProvideSchedulerProviderFactory(SchedulerModule module,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ISchedulerProvider get() {
    return provideSchedulerProvider(module, schedulerProviderProvider.get());
  }

  public static SchedulerModule_ProvideSchedulerProviderFactory create(SchedulerModule module,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SchedulerModule_ProvideSchedulerProviderFactory(module, schedulerProviderProvider);
  }

  public static ISchedulerProvider provideSchedulerProvider(SchedulerModule instance,
      SchedulerProvider schedulerProvider) {
    // The module's return value is checked for null here, so a consumer never receives a null
    // ISchedulerProvider from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider(schedulerProvider));
  }
}
