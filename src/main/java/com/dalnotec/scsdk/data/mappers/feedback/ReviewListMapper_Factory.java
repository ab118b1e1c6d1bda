/*
 * Builds ReviewListMapper from a Provider<ReviewMapper>. create() wraps the provider in a new
 * factory, and get() fetches a ReviewMapper and hands it to the ReviewListMapper constructor via
 * newInstance().
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ReviewListMapper.
 */
public final class ReviewListMapper_Factory implements Factory<ReviewListMapper> {
  private final Provider<ReviewMapper> reviewMapperProvider;

  public ReviewListMapper_Factory(Provider<ReviewMapper> reviewMapperProvider) {
    this.reviewMapperProvider = reviewMapperProvider;
  }

  @Override
  public ReviewListMapper get() {
    // The provider is asked once per call, and each call makes a new ReviewListMapper.
    return newInstance(reviewMapperProvider.get());
  }

  public static ReviewListMapper_Factory create(Provider<ReviewMapper> reviewMapperProvider) {
    return new ReviewListMapper_Factory(reviewMapperProvider);
  }

  public static ReviewListMapper newInstance(ReviewMapper reviewMapper) {
    return new ReviewListMapper(reviewMapper);
  }
}
