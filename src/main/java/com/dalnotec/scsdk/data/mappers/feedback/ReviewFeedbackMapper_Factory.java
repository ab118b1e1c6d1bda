/*
 * Provides ReviewFeedbackMapper objects. get() builds a new mapper on each call, and create()
 * reuses a fieldless factory.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for ReviewFeedbackMapper.
 */
public final class ReviewFeedbackMapper_Factory implements Factory<ReviewFeedbackMapper> {
  @Override
  public ReviewFeedbackMapper get() {
    return newInstance();
  }

  public static ReviewFeedbackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewFeedbackMapper newInstance() {
    return new ReviewFeedbackMapper();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final ReviewFeedbackMapper_Factory INSTANCE = new ReviewFeedbackMapper_Factory();
  }
}
