/*
 * Produces AuditTemplateTypeListViewModel objects backed by a GetAuditUseCase rather than the
 * SubmitAuditUseCase the other audit view model factories take. get() pulls one from the held
 * provider and forwards it to newInstance.
 */
package com.dalnotec.siteplanning.viewmodel;

import com.dalnotec.siteplanning.viewmodel.shared.GetAuditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditTemplateTypeListViewModel_Factory implements Factory<AuditTemplateTypeListViewModel> {
  /**
   * Read lazily: nothing is taken from this provider until get() runs.
   */
  private final Provider<GetAuditUseCase> getAuditUseCaseProvider;

  public AuditTemplateTypeListViewModel_Factory(
      Provider<GetAuditUseCase> getAuditUseCaseProvider) {
    this.getAuditUseCaseProvider = getAuditUseCaseProvider;
  }

  @Override
  public AuditTemplateTypeListViewModel get() {
    return newInstance(getAuditUseCaseProvider.get());
  }

  public static AuditTemplateTypeListViewModel_Factory create(
      Provider<GetAuditUseCase> getAuditUseCaseProvider) {
    return new AuditTemplateTypeListViewModel_Factory(getAuditUseCaseProvider);
  }

  public static AuditTemplateTypeListViewModel newInstance(GetAuditUseCase getAuditUseCase) {
    return new AuditTemplateTypeListViewModel(getAuditUseCase);
  }
}
