/*
 * Supplies the ISchedulerProvider binding for the feedback screens. get() asks its Provider for a
 * SchedulerProvider and passes it through FeedbackCommonModule.provideSchedulerProvider, so the
 * module decides what object is returned. Nothing is cached here, and each get() repeats both
 * steps. The static create and provideSchedulerProvider methods build the factory or run the
 * module call without needing an instance.
 */
package com.dalnotec.presentation.ui.feedback.di;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.domain.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackCommonModule_ProvideSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  private final FeedbackCommonModule module;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FeedbackCommonModule_ProvideSchedulerProviderFactory(FeedbackCommonModule module,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ISchedulerProvider get() {
    return provideSchedulerProvider(module, schedulerProviderProvider.get());
  }

  public static FeedbackCommonModule_ProvideSchedulerProviderFactory create(
      FeedbackCommonModule module,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FeedbackCommonModule_ProvideSchedulerProviderFactory(module,
        schedulerProviderProvider);
  }

  public static ISchedulerProvider provideSchedulerProvider(FeedbackCommonModule instance,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, Dagger's check throws a NullPointerException here, so
    // null never reaches the classes that depend on ISchedulerProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider(schedulerProvider));
  }
}
