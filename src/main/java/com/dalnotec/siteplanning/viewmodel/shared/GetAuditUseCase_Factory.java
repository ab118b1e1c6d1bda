/*
 * Makes GetAuditUseCase objects for Dagger from a SitePlanningRepository provider. get() resolves
 * the repository on each call and delegates construction to newInstance.
 */
package com.dalnotec.siteplanning.viewmodel.shared;

import com.dalnotec.siteplanning.repository.SitePlanningRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuditUseCase_Factory implements Factory<GetAuditUseCase> {
  private final Provider<SitePlanningRepository> repositoryProvider;

  public GetAuditUseCase_Factory(Provider<SitePlanningRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuditUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAuditUseCase_Factory create(Provider<SitePlanningRepository> repositoryProvider) {
    return new GetAuditUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case around a repository the caller already has, bypassing any provider.
   */
  public static GetAuditUseCase newInstance(SitePlanningRepository repository) {
    return new GetAuditUseCase(repository);
  }
}
