/*
 * Lets Dagger obtain SurveyAnsweredQuestionsMapper objects, which need no dependencies. get()
 * delegates to newInstance(), so both paths yield a fresh mapper.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for SurveyAnsweredQuestionsMapper.
 */
public final class SurveyAnsweredQuestionsMapper_Factory implements Factory<SurveyAnsweredQuestionsMapper> {
  @Override
  public SurveyAnsweredQuestionsMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder instead of allocating one, since the factory
   * carries no state.
   */
  public static SurveyAnsweredQuestionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyAnsweredQuestionsMapper newInstance() {
    return new SurveyAnsweredQuestionsMapper();
  }

  private static final class InstanceHolder {
    private static final SurveyAnsweredQuestionsMapper_Factory INSTANCE = new SurveyAnsweredQuestionsMapper_Factory();
  }
}
