/*
 * Supplies the IWorkSchedulerProvider binding for the feedback screens. get() resolves a
 * WorkSchedulerProvider from its Provider and passes it through
 * FeedbackCommonModule.provideWorkSchedulerProvider, which chooses the object returned. Nothing is
 * kept between calls, so each get() resolves the dependency again. The static helpers let the
 * factory be created, or the module method run, without an instance of this class.
 */
package com.dalnotec.presentation.ui.feedback.di;

import com.dalnotec.domain.schedulers.IWorkSchedulerProvider;
import com.dalnotec.presentation.schedulers.WorkSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackCommonModule_ProvideWorkSchedulerProviderFactory implements Factory<IWorkSchedulerProvider> {
  private final FeedbackCommonModule module;

  private final Provider<WorkSchedulerProvider> workSchedulerProviderProvider;

  public FeedbackCommonModule_ProvideWorkSchedulerProviderFactory(FeedbackCommonModule module,
      Provider<WorkSchedulerProvider> workSchedulerProviderProvider) {
    this.module = module;
    this.workSchedulerProviderProvider = workSchedulerProviderProvider;
  }

  @Override
  public IWorkSchedulerProvider get() {
    return provideWorkSchedulerProvider(module, workSchedulerProviderProvider.get());
  }

  public static FeedbackCommonModule_ProvideWorkSchedulerProviderFactory create(
      FeedbackCommonModule module,
      Provider<WorkSchedulerProvider> workSchedulerProviderProvider) {
    return new FeedbackCommonModule_ProvideWorkSchedulerProviderFactory(module,
        workSchedulerProviderProvider);
  }

  public static IWorkSchedulerProvider provideWorkSchedulerProvider(FeedbackCommonModule instance,
      WorkSchedulerProvider workSchedulerProvider) {
    // If the module method returns null, Dagger's precondition throws a NullPointerException at
    // this point, so dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkSchedulerProvider(workSchedulerProvider));
  }
}
