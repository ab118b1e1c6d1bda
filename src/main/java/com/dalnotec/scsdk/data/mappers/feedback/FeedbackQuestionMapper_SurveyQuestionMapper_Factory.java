/*
 * Produces FeedbackQuestionMapper.SurveyQuestionMapper objects, which
 * FeedbackQuestionMapper_Factory requests through its Provider<SurveyQuestionMapper>. Each get()
 * call constructs a new mapper with no arguments, and create() hands out a single factory.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for FeedbackQuestionMapper.SurveyQuestionMapper.
 */
public final class FeedbackQuestionMapper_SurveyQuestionMapper_Factory implements Factory<FeedbackQuestionMapper.SurveyQuestionMapper> {
  @Override
  public FeedbackQuestionMapper.SurveyQuestionMapper get() {
    return newInstance();
  }

  /**
   * Returns the holder's lone factory, which is built lazily the first time this method runs.
   */
  public static FeedbackQuestionMapper_SurveyQuestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackQuestionMapper.SurveyQuestionMapper newInstance() {
    return new FeedbackQuestionMapper.SurveyQuestionMapper();
  }

  private static final class InstanceHolder {
    private static final FeedbackQuestionMapper_SurveyQuestionMapper_Factory INSTANCE = new FeedbackQuestionMapper_SurveyQuestionMapper_Factory();
  }
}
