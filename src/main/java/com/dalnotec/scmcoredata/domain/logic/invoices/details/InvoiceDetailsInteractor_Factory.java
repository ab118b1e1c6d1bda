/*
 * Builds InvoiceDetailsInteractor objects from a work-order lookup use case and a proposal lookup
 * use case. The constructor only stores the two providers. get() pulls one value from each and
 * hands them to newInstance, which calls the interactor's constructor, so both ways of building go
 * through one place.
 */
package com.dalnotec.scmcoredata.domain.logic.invoices.details;

import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new InvoiceDetailsInteractor on every get().
 */
public final class InvoiceDetailsInteractor_Factory implements Factory<InvoiceDetailsInteractor> {
  private final Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider;

  private final Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider;

  public InvoiceDetailsInteractor_Factory(Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider, Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider) {
    this.getWorkOrderByIdUseCaseProvider = getWorkOrderByIdUseCaseProvider;
    this.getProposalByIdUseCaseProvider = getProposalByIdUseCaseProvider;
  }

  @Override
  public InvoiceDetailsInteractor get() {
    // Providers are queried left to right, work order first. If either get() throws, no interactor
    // is created.
    return newInstance(getWorkOrderByIdUseCaseProvider.get(), getProposalByIdUseCaseProvider.get());
  }

  public static InvoiceDetailsInteractor_Factory create(Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider, Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider) {
    return new InvoiceDetailsInteractor_Factory(getWorkOrderByIdUseCaseProvider, getProposalByIdUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies and skips the providers. The argument order must match
   * the interactor's constructor.
   */
  public static InvoiceDetailsInteractor newInstance(GetWorkOrderByIdUseCase getWorkOrderByIdUseCase, GetProposalByIdUseCase getProposalByIdUseCase) {
    return new InvoiceDetailsInteractor(getWorkOrderByIdUseCase, getProposalByIdUseCase);
  }
}
