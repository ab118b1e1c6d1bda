/*
 * Makes SubmitAuditUseCase objects from a SitePlanningRepository provider, the same dependency
 * GetAuditUseCase takes. get() resolves the repository on each call and passes it to newInstance.
 */
package com.dalnotec.siteplanning.viewmodel.shared;

import com.dalnotec.siteplanning.repository.SitePlanningRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitAuditUseCase_Factory implements Factory<SubmitAuditUseCase> {
  private final Provider<SitePlanningRepository> repositoryProvider;

  public SubmitAuditUseCase_Factory(Provider<SitePlanningRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitAuditUseCase get() {
    // A new use case is built on every call; the repository behind it is whatever the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitAuditUseCase_Factory create(
      Provider<SitePlanningRepository> repositoryProvider) {
    return new SubmitAuditUseCase_Factory(repositoryProvider);
  }

  public static SubmitAuditUseCase newInstance(SitePlanningRepository repository) {
    return new SubmitAuditUseCase(repository);
  }
}
