/*
 * Sets the flow coordinator and a FeedbackTabViewModelFactory.Factory field on a
 * FeedbackProviderListFragment. injectMembers resolves both providers, coordinator first, and
 * hands each value to a static setter that assigns the fragment's field directly. The field
 * receives the nested Factory type, not a FeedbackTabViewModelFactory itself.
 */
package com.dalnotec.presentation.ui.feedback;

import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackProviderListFragment_MembersInjector implements MembersInjector<FeedbackProviderListFragment> {
  private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;

  private final Provider<FeedbackTabViewModelFactory.Factory> factoryProvider;

  public FeedbackProviderListFragment_MembersInjector(
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<FeedbackTabViewModelFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeedbackProviderListFragment> create(
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<FeedbackTabViewModelFactory.Factory> factoryProvider) {
    return new FeedbackProviderListFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeedbackProviderListFragment instance) {
    // Both providers are queried on every call. Injecting again overwrites both fields with
    // whatever the providers return then.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(FeedbackProviderListFragment instance,
      FeedBackFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * A plain field write with no check, so a null factory is stored as given.
   */
  public static void injectFactory(FeedbackProviderListFragment instance,
      FeedbackTabViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
