/*
 * Creates GetProposalByIdUseCase objects around a ProposalRepository from the scsdk domain
 * package. The repository is resolved from the stored provider at each get() and passed through
 * newInstance.
 */
package com.dalnotec.scmcoredata.domain.logic.proposal.usecase;

import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetProposalByIdUseCase on every get().
 */
public final class GetProposalByIdUseCase_Factory implements Factory<GetProposalByIdUseCase> {
  private final Provider<ProposalRepository> proposalRepoProvider;

  public GetProposalByIdUseCase_Factory(Provider<ProposalRepository> proposalRepoProvider) {
    this.proposalRepoProvider = proposalRepoProvider;
  }

  @Override
  public GetProposalByIdUseCase get() {
    // One repository lookup and one new use case per call.
    return newInstance(proposalRepoProvider.get());
  }

  public static GetProposalByIdUseCase_Factory create(Provider<ProposalRepository> proposalRepoProvider) {
    return new GetProposalByIdUseCase_Factory(proposalRepoProvider);
  }

  /**
   * For callers that already hold a ProposalRepository.
   */
  public static GetProposalByIdUseCase newInstance(ProposalRepository proposalRepo) {
    return new GetProposalByIdUseCase(proposalRepo);
  }
}
