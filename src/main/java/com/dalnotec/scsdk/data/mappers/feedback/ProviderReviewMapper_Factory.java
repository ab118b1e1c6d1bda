/*
 * Makes ProviderReviewMapper objects for Dagger with no injected dependencies. get() returns a
 * fresh mapper per call via newInstance(), and create() returns the one factory kept in
 * InstanceHolder.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for ProviderReviewMapper.
 */
public final class ProviderReviewMapper_Factory implements Factory<ProviderReviewMapper> {
  @Override
  public ProviderReviewMapper get() {
    return newInstance();
  }

  public static ProviderReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderReviewMapper newInstance() {
    return new ProviderReviewMapper();
  }

  private static final class InstanceHolder {
    private static final ProviderReviewMapper_Factory INSTANCE = new ProviderReviewMapper_Factory();
  }
}
