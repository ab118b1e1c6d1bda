/*
 * A Dagger MembersInjector for FeedbackBrowserFragment. The constructor, or create, stores three
 * providers. injectMembers asks each for a value and assigns it in a fixed order: flow
 * coordinator, answers use case, then user info repo. Each static inject method sets one field and
 * can also be called on its own. No base-class injector is called here.
 */
package com.dalnotec.presentation.ui.feedback.browser;

import com.dalnotec.domain.interactor.feedback.GetFeedbackAnswersUseCase;
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackBrowserFragment_MembersInjector implements MembersInjector<FeedbackBrowserFragment> {
  /**
   * Read only in injectMembers; each get happens at injection time, not when this injector is
   * built.
   */
  private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;

  private final Provider<GetFeedbackAnswersUseCase> getFeedbackAnswersUseCaseProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public FeedbackBrowserFragment_MembersInjector(
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<GetFeedbackAnswersUseCase> getFeedbackAnswersUseCaseProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.getFeedbackAnswersUseCaseProvider = getFeedbackAnswersUseCaseProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<FeedbackBrowserFragment> create(
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<GetFeedbackAnswersUseCase> getFeedbackAnswersUseCaseProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new FeedbackBrowserFragment_MembersInjector(flowCoordinatorProvider,
        getFeedbackAnswersUseCaseProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(FeedbackBrowserFragment instance) {
    // Whether each get returns a shared or a new instance depends on how that provider is bound.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectGetFeedbackAnswersUseCase(instance, getFeedbackAnswersUseCaseProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  public static void injectFlowCoordinator(FeedbackBrowserFragment instance,
      FeedBackFlowCoordinator flowCoordinator) {
    // A plain field write, so these fields cannot be private in FeedbackBrowserFragment.
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectGetFeedbackAnswersUseCase(FeedbackBrowserFragment instance,
      GetFeedbackAnswersUseCase getFeedbackAnswersUseCase) {
    instance.getFeedbackAnswersUseCase = getFeedbackAnswersUseCase;
  }

  public static void injectUserInfoRepo(FeedbackBrowserFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
