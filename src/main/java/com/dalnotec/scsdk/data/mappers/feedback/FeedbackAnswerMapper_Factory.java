/*
 * Makes FeedbackAnswerMapper objects for Dagger, and every get() call returns a newly constructed
 * mapper. Because the factory has no dependencies, create() returns one shared factory from
 * InstanceHolder.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for FeedbackAnswerMapper.
 */
public final class FeedbackAnswerMapper_Factory implements Factory<FeedbackAnswerMapper> {
  @Override
  public FeedbackAnswerMapper get() {
    return newInstance();
  }

  public static FeedbackAnswerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackAnswerMapper newInstance() {
    return new FeedbackAnswerMapper();
  }

  private static final class InstanceHolder {
    private static final FeedbackAnswerMapper_Factory INSTANCE = new FeedbackAnswerMapper_Factory();
  }
}
