/*
 * Binds IWorkSchedulerProvider by passing a WorkSchedulerProvider from its provider through the
 * SchedulerModule's provideWorkSchedulerProvider. The factory's only state is the module and that
 * provider. get() resolves the dependency, then the static method calls the module and rejects a
 * null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerModule_ProvideWorkSchedulerProviderFactory implements Factory<IWorkSchedulerProvider> {
  private final SchedulerModule module;

  private final Provider<WorkSchedulerProvider> workSchedulerProviderProvider;

  public SchedulerModule_ProvideWorkSchedulerProviderFactory(SchedulerModule module,
      Provider<WorkSchedulerProvider> workSchedulerProviderProvider) {
    this.module = module;
    this.workSchedulerProviderProvider = workSchedulerProviderProvider;
  }

  @Override
  public IWorkSchedulerProvider get() {
    // Every call resolves WorkSchedulerProvider and asks the module anew, so sharing one instance
    // depends on how the provider and the module behave.
    return provideWorkSchedulerProvider(module, workSchedulerProviderProvider.get());
  }

  public static SchedulerModule_ProvideWorkSchedulerProviderFactory create(SchedulerModule module,
      Provider<WorkSchedulerProvider> workSchedulerProviderProvider) {
    return new SchedulerModule_ProvideWorkSchedulerProviderFactory(module,
        workSchedulerProviderProvider);
  }

  public static IWorkSchedulerProvider provideWorkSchedulerProvider(SchedulerModule instance,
      WorkSchedulerProvider workSchedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkSchedulerProvider(workSchedulerProvider));
  }
}
