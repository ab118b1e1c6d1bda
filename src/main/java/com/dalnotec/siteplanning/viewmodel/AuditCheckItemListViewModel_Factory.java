/*
 * Supplies AuditCheckItemListViewModel objects through Dagger's Factory contract. get() draws a
 * SubmitAuditUseCase from the stored provider and passes it to newInstance, the one place here
 * that calls the view model constructor.
 */
package com.dalnotec.siteplanning.viewmodel;

import com.dalnotec.siteplanning.viewmodel.shared.SubmitAuditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditCheckItemListViewModel_Factory implements Factory<AuditCheckItemListViewModel> {
  private final Provider<SubmitAuditUseCase> submitAuditUseCaseProvider;

  public AuditCheckItemListViewModel_Factory(
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider) {
    this.submitAuditUseCaseProvider = submitAuditUseCaseProvider;
  }

  @Override
  public AuditCheckItemListViewModel get() {
    return newInstance(submitAuditUseCaseProvider.get());
  }

  public static AuditCheckItemListViewModel_Factory create(
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider) {
    return new AuditCheckItemListViewModel_Factory(submitAuditUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model directly, with no
   * provider or factory object.
   */
  public static AuditCheckItemListViewModel newInstance(SubmitAuditUseCase submitAuditUseCase) {
    return new AuditCheckItemListViewModel(submitAuditUseCase);
  }
}
