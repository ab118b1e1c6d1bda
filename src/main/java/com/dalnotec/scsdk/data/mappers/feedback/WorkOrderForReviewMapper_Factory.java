/*
 * Builds WorkOrderForReviewMapper objects for Dagger from two providers, one for a StatusMapper
 * and one for a ReviewMapper. get() pulls a value from each and passes both to the constructor
 * through newInstance().
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import com.dalnotec.scsdk.data.mappers.StatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WorkOrderForReviewMapper.
 */
public final class WorkOrderForReviewMapper_Factory implements Factory<WorkOrderForReviewMapper> {
  private final Provider<StatusMapper> statusMapperProvider;
  private final Provider<ReviewMapper> reviewMapperProvider;

  public WorkOrderForReviewMapper_Factory(Provider<StatusMapper> statusMapperProvider, Provider<ReviewMapper> reviewMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
  }

  @Override
  public WorkOrderForReviewMapper get() {
    // Asks the status provider first, then the review provider, once each per call.
    return newInstance(statusMapperProvider.get(), reviewMapperProvider.get());
  }

  /**
   * Allocates a new factory on each call, since it must keep the two providers passed in.
   */
  public static WorkOrderForReviewMapper_Factory create(Provider<StatusMapper> statusMapperProvider, Provider<ReviewMapper> reviewMapperProvider) {
    return new WorkOrderForReviewMapper_Factory(statusMapperProvider, reviewMapperProvider);
  }

  public static WorkOrderForReviewMapper newInstance(StatusMapper statusMapper, ReviewMapper reviewMapper) {
    return new WorkOrderForReviewMapper(statusMapper, reviewMapper);
  }
}
