/*
 * Builds FeedbackQuestionMapper for Dagger from two providers of its nested mappers,
 * SurveyQuestionMapper and SurveyAnswerMapper. create() keeps both providers in a new factory.
 * get() takes one value from each, and newInstance() passes them to the constructor with the
 * question mapper first and the answer mapper second.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper.SurveyAnswerMapper;
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper.SurveyQuestionMapper;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeedbackQuestionMapper.
 */
public final class FeedbackQuestionMapper_Factory implements Factory<FeedbackQuestionMapper> {
  /**
   * Both fields hold providers rather than mappers, so nothing is built until get() runs.
   */
  private final Provider<SurveyQuestionMapper> surveyQuestionMapperProvider;
  private final Provider<SurveyAnswerMapper> surveyAnswerMapperProvider;

  public FeedbackQuestionMapper_Factory(Provider<SurveyQuestionMapper> surveyQuestionMapperProvider, Provider<SurveyAnswerMapper> surveyAnswerMapperProvider) {
    this.surveyQuestionMapperProvider = surveyQuestionMapperProvider;
    this.surveyAnswerMapperProvider = surveyAnswerMapperProvider;
  }

  @Override
  public FeedbackQuestionMapper get() {
    // Each call queries both providers, so a fresh FeedbackQuestionMapper is made every time.
    return newInstance(surveyQuestionMapperProvider.get(), surveyAnswerMapperProvider.get());
  }

  public static FeedbackQuestionMapper_Factory create(Provider<SurveyQuestionMapper> surveyQuestionMapperProvider, Provider<SurveyAnswerMapper> surveyAnswerMapperProvider) {
    return new FeedbackQuestionMapper_Factory(surveyQuestionMapperProvider, surveyAnswerMapperProvider);
  }

  public static FeedbackQuestionMapper newInstance(SurveyQuestionMapper surveyQuestionMapper, SurveyAnswerMapper surveyAnswerMapper) {
    return new FeedbackQuestionMapper(surveyQuestionMapper, surveyAnswerMapper);
  }
}
