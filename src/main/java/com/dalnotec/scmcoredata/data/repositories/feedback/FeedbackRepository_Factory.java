/*
 * Wires a FeedbackRepository from one feedback data source interface and three review-related
 * mappers from the SDK mapper package. The providers are stored at construction and resolved in
 * get(). get() forwards the four results to newInstance, which passes them to the repository
 * constructor in a fixed order.
 */
package com.dalnotec.scmcoredata.data.repositories.feedback;

import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper;
import com.dalnotec.scsdk.data.mappers.feedback.WorkOrderForReviewMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FeedbackRepository on every get().
 */
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  /**
   * The type is the IFeedbackDataSource interface, so the implementation the repository gets is
   * decided by the binding behind this provider.
   */
  private final Provider<IFeedbackDataSource> feedbackDataSourceProvider;

  private final Provider<ReviewMapper> reviewMapperProvider;

  private final Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider;

  private final Provider<WorkOrderForReviewMapper> workOrderForReviewMapperProvider;

  public FeedbackRepository_Factory(Provider<IFeedbackDataSource> feedbackDataSourceProvider, Provider<ReviewMapper> reviewMapperProvider, Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider, Provider<WorkOrderForReviewMapper> workOrderForReviewMapperProvider) {
    this.feedbackDataSourceProvider = feedbackDataSourceProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.reviewFeedbackMapperProvider = reviewFeedbackMapperProvider;
    this.workOrderForReviewMapperProvider = workOrderForReviewMapperProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Resolution runs left to right: the data source first, then the review, review feedback and
    // work order for review mappers. A failure in an earlier provider stops the later ones from
    // being called.
    return newInstance(feedbackDataSourceProvider.get(), reviewMapperProvider.get(), reviewFeedbackMapperProvider.get(), workOrderForReviewMapperProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<IFeedbackDataSource> feedbackDataSourceProvider, Provider<ReviewMapper> reviewMapperProvider, Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider, Provider<WorkOrderForReviewMapper> workOrderForReviewMapperProvider) {
    return new FeedbackRepository_Factory(feedbackDataSourceProvider, reviewMapperProvider, reviewFeedbackMapperProvider, workOrderForReviewMapperProvider);
  }

  /**
   * The order must match the FeedbackRepository constructor exactly. All four types differ, so a
   * reordering that breaks the match fails to compile.
   */
  public static FeedbackRepository newInstance(IFeedbackDataSource feedbackDataSource, ReviewMapper reviewMapper, ReviewFeedbackMapper reviewFeedbackMapper, WorkOrderForReviewMapper workOrderForReviewMapper) {
    return new FeedbackRepository(feedbackDataSource, reviewMapper, reviewFeedbackMapper, workOrderForReviewMapper);
  }
}
