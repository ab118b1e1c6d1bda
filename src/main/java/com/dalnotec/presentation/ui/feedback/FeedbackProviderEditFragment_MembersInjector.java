/*
 * Sets the feedback repository and flow-coordinator fields of a FeedbackProviderEditFragment. The
 * constructor stores the two providers. injectMembers resolves them, repository first, and routes
 * each value through a static setter that assigns the field directly, so those fragment fields
 * must be visible within this package.
 */
package com.dalnotec.presentation.ui.feedback;

import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackProviderEditFragment_MembersInjector implements MembersInjector<FeedbackProviderEditFragment> {
  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;

  public FeedbackProviderEditFragment_MembersInjector(
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<FeedbackProviderEditFragment> create(
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider) {
    return new FeedbackProviderEditFragment_MembersInjector(feedbackRepoProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(FeedbackProviderEditFragment instance) {
    injectFeedbackRepo(instance, feedbackRepoProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFeedbackRepo(FeedbackProviderEditFragment instance,
      FeedbackRepo feedbackRepo) {
    instance.feedbackRepo = feedbackRepo;
  }

  public static void injectFlowCoordinator(FeedbackProviderEditFragment instance,
      FeedBackFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
