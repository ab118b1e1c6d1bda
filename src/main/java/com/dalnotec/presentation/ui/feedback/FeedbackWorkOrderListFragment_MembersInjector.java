/*
 * Sets the flow coordinator and a FeedbackTabViewModelFactory.Factory field on a
 * FeedbackWorkOrderListFragment, in the same shape as the provider-list injector. The constructor
 * stores the two providers. injectMembers resolves them in order and passes each value to a static
 * setter that writes the field directly. The setters can also assign ready instances without any
 * provider.
 */
package com.dalnotec.presentation.ui.feedback;

import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackWorkOrderListFragment_MembersInjector implements MembersInjector<FeedbackWorkOrderListFragment> {
  private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;

  private final Provider<FeedbackTabViewModelFactory.Factory> factoryProvider;

  public FeedbackWorkOrderListFragment_MembersInjector(
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<FeedbackTabViewModelFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeedbackWorkOrderListFragment> create(
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<FeedbackTabViewModelFactory.Factory> factoryProvider) {
    return new FeedbackWorkOrderListFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FeedbackWorkOrderListFragment instance) {
    // Each call takes fresh values from the providers, so repeated injection replaces both fields.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(FeedbackWorkOrderListFragment instance,
      FeedBackFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * The stored object is the nested Factory type, not a view model.
   */
  public static void injectFactory(FeedbackWorkOrderListFragment instance,
      FeedbackTabViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
