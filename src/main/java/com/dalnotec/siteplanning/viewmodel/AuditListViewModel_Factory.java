/*
 * Creates AuditListViewModel objects for Dagger. create wraps a SubmitAuditUseCase provider in a
 * factory, and every get() fetches a use case from it and passes it to newInstance.
 */
package com.dalnotec.siteplanning.viewmodel;

import com.dalnotec.siteplanning.viewmodel.shared.SubmitAuditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditListViewModel_Factory implements Factory<AuditListViewModel> {
  private final Provider<SubmitAuditUseCase> submitAuditUseCaseProvider;

  public AuditListViewModel_Factory(Provider<SubmitAuditUseCase> submitAuditUseCaseProvider) {
    this.submitAuditUseCaseProvider = submitAuditUseCaseProvider;
  }

  @Override
  public AuditListViewModel get() {
    // Each call returns a new view model; only the use case may be shared, and only if the
    // provider reuses it.
    return newInstance(submitAuditUseCaseProvider.get());
  }

  public static AuditListViewModel_Factory create(
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider) {
    return new AuditListViewModel_Factory(submitAuditUseCaseProvider);
  }

  public static AuditListViewModel newInstance(SubmitAuditUseCase submitAuditUseCase) {
    return new AuditListViewModel(submitAuditUseCase);
  }
}
