/*
 * Supplies FeedbackQuestionMapper.SurveyAnswerMapper, the nested type that
 * FeedbackQuestionMapper_Factory takes through a Provider<SurveyAnswerMapper>. get() builds a new
 * one on each call via newInstance(), and create() returns one shared factory.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for FeedbackQuestionMapper.SurveyAnswerMapper.
 */
public final class FeedbackQuestionMapper_SurveyAnswerMapper_Factory implements Factory<FeedbackQuestionMapper.SurveyAnswerMapper> {
  @Override
  public FeedbackQuestionMapper.SurveyAnswerMapper get() {
    return newInstance();
  }

  public static FeedbackQuestionMapper_SurveyAnswerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackQuestionMapper.SurveyAnswerMapper newInstance() {
    return new FeedbackQuestionMapper.SurveyAnswerMapper();
  }

  /**
   * The JVM builds INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final FeedbackQuestionMapper_SurveyAnswerMapper_Factory INSTANCE = new FeedbackQuestionMapper_SurveyAnswerMapper_Factory();
  }
}
