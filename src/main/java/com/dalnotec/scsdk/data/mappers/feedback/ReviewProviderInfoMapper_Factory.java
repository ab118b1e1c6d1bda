/*
 * Gives Dagger ReviewProviderInfoMapper objects that need no dependencies. get() and the static
 * newInstance() both construct a new mapper each time, while create() always returns the same
 * factory.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for ReviewProviderInfoMapper.
 */
public final class ReviewProviderInfoMapper_Factory implements Factory<ReviewProviderInfoMapper> {
  @Override
  public ReviewProviderInfoMapper get() {
    return newInstance();
  }

  public static ReviewProviderInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewProviderInfoMapper newInstance() {
    return new ReviewProviderInfoMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewProviderInfoMapper_Factory INSTANCE = new ReviewProviderInfoMapper_Factory();
  }
}
