/*
 * Supplies GetFeedbackWoUseCase objects to Dagger from three injected Provider handles: the
 * scheduler provider, the ProviderRepo and the FeedbackRepo. create wraps the handles in a
 * factory, get resolves all three on each call and passes them to newInstance, and newInstance is
 * the only place that invokes the use case constructor.
 */
package com.dalnotec.domain.interactor.feedback;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackWoUseCase_Factory implements Factory<GetFeedbackWoUseCase> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProviderRepo> providerRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  public GetFeedbackWoUseCase_Factory(Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProviderRepo> providerRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.providerRepoProvider = providerRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  /**
   * Each call builds a new use case; the arguments follow constructor order, scheduler provider
   * first, ProviderRepo second, FeedbackRepo last.
   */
  @Override
  public GetFeedbackWoUseCase get() {
    return newInstance(
        schedulerProvider.get(),
        providerRepoProvider.get(),
        feedbackRepoProvider.get());
  }

  public static GetFeedbackWoUseCase_Factory create(Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProviderRepo> providerRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider) {
    return new GetFeedbackWoUseCase_Factory(schedulerProvider, providerRepoProvider, feedbackRepoProvider);
  }

  public static GetFeedbackWoUseCase newInstance(ISchedulerProvider schedulerProvider, ProviderRepo providerRepo,
      FeedbackRepo feedbackRepo) {
    return new GetFeedbackWoUseCase(schedulerProvider, providerRepo, feedbackRepo);
  }
}
