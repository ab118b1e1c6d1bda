/*
 * Dagger factory that builds a ProviderMapper around a FeedbackMapper, asking the provider for
 * that mapper each time get is called.
 */
package com.dalnotec.scsdk.data.mappers;

import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderMapper_Factory implements Factory<ProviderMapper> {
  private final Provider<FeedbackMapper> feedbackMapperProvider;

  public ProviderMapper_Factory(Provider<FeedbackMapper> feedbackMapperProvider) {
    this.feedbackMapperProvider = feedbackMapperProvider;
  }

  @Override
  public ProviderMapper get() {
    return newInstance(feedbackMapperProvider.get());
  }

  /**
   * Unlike the dependency-free factories, create returns a new factory on each call, because each
   * factory holds its own provider.
   */
  public static ProviderMapper_Factory create(Provider<FeedbackMapper> feedbackMapperProvider) {
    return new ProviderMapper_Factory(feedbackMapperProvider);
  }

  public static ProviderMapper newInstance(FeedbackMapper feedbackMapper) {
    return new ProviderMapper(feedbackMapper);
  }
}
