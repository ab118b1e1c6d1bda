/*
 * Injects the fields of a FeedbackQuestionsFragment. It holds one Provider each for the logger,
 * the analytics object, the use case that posts survey answers, and the user info repository.
 * injectMembers resolves each Provider once per call. The logger and analytics fields are set
 * through SCUIBaseFragment_MembersInjector, because the fragment gets them from its base class.
 * The two fragment-specific fields are set directly by the static inject methods, which can also
 * be called on their own.
 */
package com.dalnotec.presentation.ui.feedback.questions;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.domain.interactor.feedback.PostSurveyAnswersUseCase;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackQuestionsFragment_MembersInjector implements MembersInjector<FeedbackQuestionsFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<PostSurveyAnswersUseCase> postSurveyAnswersUseCaseProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public FeedbackQuestionsFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<PostSurveyAnswersUseCase> postSurveyAnswersUseCaseProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.postSurveyAnswersUseCaseProvider = postSurveyAnswersUseCaseProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<FeedbackQuestionsFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<PostSurveyAnswersUseCase> postSurveyAnswersUseCaseProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new FeedbackQuestionsFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        postSurveyAnswersUseCaseProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(FeedbackQuestionsFragment instance) {
    // The inherited SCUIBaseFragment fields come first, then the fragment's own fields. The four
    // calls are independent of one another, so reordering them changes only the order in which the
    // Providers are resolved.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectPostSurveyAnswersUseCase(instance, postSurveyAnswersUseCaseProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  public static void injectPostSurveyAnswersUseCase(FeedbackQuestionsFragment instance,
      PostSurveyAnswersUseCase postSurveyAnswersUseCase) {
    // This is a direct write to a package-visible field. The field in FeedbackQuestionsFragment
    // must keep at least package visibility for this code to compile.
    instance.postSurveyAnswersUseCase = postSurveyAnswersUseCase;
  }

  public static void injectUserInfoRepo(FeedbackQuestionsFragment instance,
      UserInfoRepo userInfoRepo) {
    // The repository is whatever userInfoRepoProvider returns at injection time. Nothing here
    // checks it or keeps a copy.
    instance.userInfoRepo = userInfoRepo;
  }
}
