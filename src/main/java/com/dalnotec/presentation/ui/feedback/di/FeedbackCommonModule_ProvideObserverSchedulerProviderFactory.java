/*
 * A Dagger Factory that supplies IObserverSchedulerProvider by asking FeedbackCommonModule to turn
 * a concrete ObserverSchedulerProvider into the interface type. get pulls the concrete instance
 * from its provider on every call and passes it to the static provide method, which calls the
 * module and checks the result. Nothing is cached here, so each get calls the module again.
 */
package com.dalnotec.presentation.ui.feedback.di;

import com.dalnotec.domain.schedulers.IObserverSchedulerProvider;
import com.dalnotec.presentation.schedulers.ObserverSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackCommonModule_ProvideObserverSchedulerProviderFactory implements Factory<IObserverSchedulerProvider> {
  private final FeedbackCommonModule module;

  private final Provider<ObserverSchedulerProvider> observerSchedulerProviderProvider;

  public FeedbackCommonModule_ProvideObserverSchedulerProviderFactory(FeedbackCommonModule module,
      Provider<ObserverSchedulerProvider> observerSchedulerProviderProvider) {
    this.module = module;
    this.observerSchedulerProviderProvider = observerSchedulerProviderProvider;
  }

  @Override
  public IObserverSchedulerProvider get() {
    return provideObserverSchedulerProvider(module, observerSchedulerProviderProvider.get());
  }

  public static FeedbackCommonModule_ProvideObserverSchedulerProviderFactory create(
      FeedbackCommonModule module,
      Provider<ObserverSchedulerProvider> observerSchedulerProviderProvider) {
    return new FeedbackCommonModule_ProvideObserverSchedulerProviderFactory(module,
        observerSchedulerProviderProvider);
  }

  public static IObserverSchedulerProvider provideObserverSchedulerProvider(
      FeedbackCommonModule instance,
      ObserverSchedulerProvider observerSchedulerProvider) {
    // Throws a NullPointerException if the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideObserverSchedulerProvider(observerSchedulerProvider));
  }
}
