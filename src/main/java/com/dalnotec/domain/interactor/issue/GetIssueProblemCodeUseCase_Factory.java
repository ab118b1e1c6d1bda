/*
 * Supplies GetIssueProblemCodeUseCase objects to Dagger from three injected Provider handles: the
 * IssueRepo, the UserInfoRepo and the scheduler provider. create wraps the handles in a factory;
 * get resolves all three each time it is called and forwards them to newInstance, the only place
 * that calls the use case constructor.
 */
package com.dalnotec.domain.interactor.issue;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIssueProblemCodeUseCase_Factory implements Factory<GetIssueProblemCodeUseCase> {
  private final Provider<IssueRepo> issueRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public GetIssueProblemCodeUseCase_Factory(Provider<IssueRepo> issueRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.issueRepoProvider = issueRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call returns a new use case, with arguments in constructor order: IssueRepo,
   * UserInfoRepo, then the scheduler provider.
   */
  @Override
  public GetIssueProblemCodeUseCase get() {
    return newInstance(
        issueRepoProvider.get(),
        userInfoRepoProvider.get(),
        schedulerProvider.get());
  }

  public static GetIssueProblemCodeUseCase_Factory create(Provider<IssueRepo> issueRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProvider) {
    return new GetIssueProblemCodeUseCase_Factory(issueRepoProvider, userInfoRepoProvider, schedulerProvider);
  }

  /**
   * Callers already holding all three dependencies can use this without building a factory.
   */
  public static GetIssueProblemCodeUseCase newInstance(IssueRepo issueRepo, UserInfoRepo userInfoRepo,
      ISchedulerProvider schedulerProvider) {
    return new GetIssueProblemCodeUseCase(issueRepo, userInfoRepo, schedulerProvider);
  }
}
