/*
 * Builds FeedbackRepo objects from eight feedback mappers, covering reviews, review lists, work
 * order review posts, provider reviews, provider info, questions, answered surveys and answers.
 * The constructor only stores the eight providers. get resolves each one and passes them through
 * newInstance to the FeedbackRepo constructor, so every call gives a new repo. create, the
 * constructor, get and newInstance all list the mappers in one fixed order. Any mapper added or
 * removed must change all four together, in the same position each time.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper;
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeedbackRepo.
 */
public final class FeedbackRepo_Factory implements Factory<FeedbackRepo> {
  private final Provider<ReviewMapper> reviewMapperProvider;
  private final Provider<ReviewListMapper> reviewListMapperProvider;
  private final Provider<ReviewWorkOrderPostMapper> reviewWorkOrderPostMapperProvider;
  private final Provider<ProviderReviewMapper> providerReviewMapperProvider;
  private final Provider<ReviewProviderInfoMapper> reviewProviderInfoMapperProvider;
  private final Provider<FeedbackQuestionMapper> feedbackQuestionMapperProvider;
  private final Provider<SurveyAnsweredQuestionsMapper> surveyAnsweredQuestionsMapperProvider;
  private final Provider<FeedbackAnswerMapper> feedbackAnswerMapperProvider;

  /**
   * The constructor only stores the providers; no mapper is created until get runs.
   */
  public FeedbackRepo_Factory(Provider<ReviewMapper> reviewMapperProvider, Provider<ReviewListMapper> reviewListMapperProvider, Provider<ReviewWorkOrderPostMapper> reviewWorkOrderPostMapperProvider, Provider<ProviderReviewMapper> providerReviewMapperProvider, Provider<ReviewProviderInfoMapper> reviewProviderInfoMapperProvider, Provider<FeedbackQuestionMapper> feedbackQuestionMapperProvider, Provider<SurveyAnsweredQuestionsMapper> surveyAnsweredQuestionsMapperProvider, Provider<FeedbackAnswerMapper> feedbackAnswerMapperProvider) {
    this.reviewMapperProvider = reviewMapperProvider;
    this.reviewListMapperProvider = reviewListMapperProvider;
    this.reviewWorkOrderPostMapperProvider = reviewWorkOrderPostMapperProvider;
    this.providerReviewMapperProvider = providerReviewMapperProvider;
    this.reviewProviderInfoMapperProvider = reviewProviderInfoMapperProvider;
    this.feedbackQuestionMapperProvider = feedbackQuestionMapperProvider;
    this.surveyAnsweredQuestionsMapperProvider = surveyAnsweredQuestionsMapperProvider;
    this.feedbackAnswerMapperProvider = feedbackAnswerMapperProvider;
  }

  @Override
  public FeedbackRepo get() {
    // All eight providers are resolved again on every call, left to right, in the order
    // newInstance expects. For example, the fourth value passed in is the ProviderReviewMapper.
    return newInstance(reviewMapperProvider.get(), reviewListMapperProvider.get(), reviewWorkOrderPostMapperProvider.get(), providerReviewMapperProvider.get(), reviewProviderInfoMapperProvider.get(), feedbackQuestionMapperProvider.get(), surveyAnsweredQuestionsMapperProvider.get(), feedbackAnswerMapperProvider.get());
  }

  /**
   * This static entry point takes the providers in the same order as the constructor and just
   * passes them on.
   */
  public static FeedbackRepo_Factory create(Provider<ReviewMapper> reviewMapperProvider, Provider<ReviewListMapper> reviewListMapperProvider, Provider<ReviewWorkOrderPostMapper> reviewWorkOrderPostMapperProvider, Provider<ProviderReviewMapper> providerReviewMapperProvider, Provider<ReviewProviderInfoMapper> reviewProviderInfoMapperProvider, Provider<FeedbackQuestionMapper> feedbackQuestionMapperProvider, Provider<SurveyAnsweredQuestionsMapper> surveyAnsweredQuestionsMapperProvider, Provider<FeedbackAnswerMapper> feedbackAnswerMapperProvider) {
    return new FeedbackRepo_Factory(reviewMapperProvider, reviewListMapperProvider, reviewWorkOrderPostMapperProvider, providerReviewMapperProvider, reviewProviderInfoMapperProvider, feedbackQuestionMapperProvider, surveyAnsweredQuestionsMapperProvider, feedbackAnswerMapperProvider);
  }

  /**
   * This is the only place that calls the FeedbackRepo constructor. The parameter order here must
   * match it exactly: the review, review list, work order post, provider review, provider info,
   * question, answered survey and answer mappers.
   */
  public static FeedbackRepo newInstance(ReviewMapper reviewMapper, ReviewListMapper reviewListMapper, ReviewWorkOrderPostMapper reviewWorkOrderPostMapper, ProviderReviewMapper providerReviewMapper, ReviewProviderInfoMapper reviewProviderInfoMapper, FeedbackQuestionMapper feedbackQuestionMapper, SurveyAnsweredQuestionsMapper surveyAnsweredQuestionsMapper, FeedbackAnswerMapper feedbackAnswerMapper) {
    return new FeedbackRepo(reviewMapper, reviewListMapper, reviewWorkOrderPostMapper, providerReviewMapper, reviewProviderInfoMapper, feedbackQuestionMapper, surveyAnsweredQuestionsMapper, feedbackAnswerMapper);
  }
}
