/*
 * Supplies FeedbackMapper objects built with no arguments, one new mapper per get() call, from a
 * single factory that create() returns.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for FeedbackMapper.
 */
public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
  @Override
  public FeedbackMapper get() {
    return newInstance();
  }

  public static FeedbackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackMapper newInstance() {
    return new FeedbackMapper();
  }

  /**
   * Initialised once, on first access.
   */
  private static final class InstanceHolder {
    private static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();
  }
}
