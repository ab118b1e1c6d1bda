/*
 * Supplies PostSurveyAnswersUseCase objects to Dagger from a Provider for the scheduler provider
 * and a Provider for the FeedbackRepo. create builds the factory around those handles; get
 * resolves both and forwards them to newInstance, which holds the sole constructor call and can be
 * used directly when the dependencies are already at hand.
 */
package com.dalnotec.domain.interactor.feedback;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSurveyAnswersUseCase_Factory implements Factory<PostSurveyAnswersUseCase> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  public PostSurveyAnswersUseCase_Factory(Provider<ISchedulerProvider> schedulerProvider,
      Provider<FeedbackRepo> feedbackRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  /**
   * A new use case comes back from every call, since nothing is cached here.
   */
  @Override
  public PostSurveyAnswersUseCase get() {
    return newInstance(
        schedulerProvider.get(),
        feedbackRepoProvider.get());
  }

  public static PostSurveyAnswersUseCase_Factory create(Provider<ISchedulerProvider> schedulerProvider,
      Provider<FeedbackRepo> feedbackRepoProvider) {
    return new PostSurveyAnswersUseCase_Factory(schedulerProvider, feedbackRepoProvider);
  }

  public static PostSurveyAnswersUseCase newInstance(ISchedulerProvider schedulerProvider,
      FeedbackRepo feedbackRepo) {
    return new PostSurveyAnswersUseCase(schedulerProvider, feedbackRepo);
  }
}
