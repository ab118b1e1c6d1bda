/*
 * Supplies ReviewWorkOrderPostMapper objects to Dagger with no constructor arguments, building a
 * new one on each get() call.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for ReviewWorkOrderPostMapper.
 */
public final class ReviewWorkOrderPostMapper_Factory implements Factory<ReviewWorkOrderPostMapper> {
  @Override
  public ReviewWorkOrderPostMapper get() {
    return newInstance();
  }

  public static ReviewWorkOrderPostMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewWorkOrderPostMapper newInstance() {
    return new ReviewWorkOrderPostMapper();
  }

  /**
   * The JVM runs this holder's initializer once, on first access from create(), so every caller
   * shares one factory without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final ReviewWorkOrderPostMapper_Factory INSTANCE = new ReviewWorkOrderPostMapper_Factory();
  }
}
