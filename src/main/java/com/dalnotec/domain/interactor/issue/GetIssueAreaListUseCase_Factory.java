/*
 * Supplies GetIssueAreaListUseCase objects to Dagger from a Provider for the IssueRepo and one for
 * the scheduler provider. create wraps the handles; get resolves them on every call and passes
 * them to newInstance, which builds a new use case each time.
 */
package com.dalnotec.domain.interactor.issue;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.IssueRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIssueAreaListUseCase_Factory implements Factory<GetIssueAreaListUseCase> {
  private final Provider<IssueRepo> issueRepoProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public GetIssueAreaListUseCase_Factory(Provider<IssueRepo> issueRepoProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.issueRepoProvider = issueRepoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetIssueAreaListUseCase get() {
    return newInstance(
        issueRepoProvider.get(),
        schedulerProvider.get());
  }

  public static GetIssueAreaListUseCase_Factory create(Provider<IssueRepo> issueRepoProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new GetIssueAreaListUseCase_Factory(issueRepoProvider, schedulerProvider);
  }

  /**
   * Unlike the feedback factories, the repository comes before the scheduler provider here,
   * matching this use case's constructor.
   */
  public static GetIssueAreaListUseCase newInstance(IssueRepo issueRepo, ISchedulerProvider schedulerProvider) {
    return new GetIssueAreaListUseCase(issueRepo, schedulerProvider);
  }
}
