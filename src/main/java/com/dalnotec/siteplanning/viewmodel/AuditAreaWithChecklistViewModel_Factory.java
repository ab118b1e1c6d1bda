/*
 * Builds AuditAreaWithChecklistViewModel instances through Dagger's Factory interface. The factory
 * holds a provider of SubmitAuditUseCase, and each get() pulls a use case from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.dalnotec.siteplanning.viewmodel;

import com.dalnotec.siteplanning.viewmodel.shared.SubmitAuditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditAreaWithChecklistViewModel_Factory implements Factory<AuditAreaWithChecklistViewModel> {
  private final Provider<SubmitAuditUseCase> submitAuditUseCaseProvider;

  public AuditAreaWithChecklistViewModel_Factory(
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider) {
    this.submitAuditUseCaseProvider = submitAuditUseCaseProvider;
  }

  @Override
  public AuditAreaWithChecklistViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on how that provider is scoped.
    return newInstance(submitAuditUseCaseProvider.get());
  }

  public static AuditAreaWithChecklistViewModel_Factory create(
      Provider<SubmitAuditUseCase> submitAuditUseCaseProvider) {
    return new AuditAreaWithChecklistViewModel_Factory(submitAuditUseCaseProvider);
  }

  public static AuditAreaWithChecklistViewModel newInstance(SubmitAuditUseCase submitAuditUseCase) {
    return new AuditAreaWithChecklistViewModel(submitAuditUseCase);
  }
}
