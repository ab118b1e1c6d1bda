/*
 * Produces the IWorkSchedulerProvider binding from a WorkSchedulerProvider. Each get() resolves
 * the concrete object through its Provider, passes it to the module's
 * provideWorkSchedulerProvider, and returns the result only if it is not null.
 */
package com.dalnotec.application.di;

import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerModule_ProvideWorkSchedulerProviderFactory
        implements Factory<IWorkSchedulerProvider> {
  private final SchedulerModule module;

  /**
   * Resolved inside get(), not when the factory is built, so construction needs only the Provider
   * handle.
   */
  private final Provider<WorkSchedulerProvider> workSchedulerProvider;

  public SchedulerModule_ProvideWorkSchedulerProviderFactory(
      SchedulerModule module, Provider<WorkSchedulerProvider> workSchedulerProvider) {
    this.module = module;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public IWorkSchedulerProvider get() {
    return provideWorkSchedulerProvider(module, workSchedulerProvider.get());
  }

  public static SchedulerModule_ProvideWorkSchedulerProviderFactory create(
      SchedulerModule module, Provider<WorkSchedulerProvider> workSchedulerProvider) {
    return new SchedulerModule_ProvideWorkSchedulerProviderFactory(module, workSchedulerProvider);
  }

  public static IWorkSchedulerProvider provideWorkSchedulerProvider(
      SchedulerModule instance, WorkSchedulerProvider workSchedulerProvider) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideWorkSchedulerProvider(workSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
