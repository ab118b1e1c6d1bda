/*
 * Fills four fields of a ProposalRejectDialog: two Throwable emitters, a proposal repository and
 * user access. injectMembers reads each provider once and passes each value to a public static
 * setter. The two emitter providers share the type Provider<FlowObserverEmitter<Throwable>>, and
 * here the container emitter comes first, as in the approve injector and opposite to the assign
 * injector. Keeping that order at every call site is the only thing that routes each emitter to
 * the right field.
 */
package com.dalnotec.features.proposal.edit;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalRejectDialog_MembersInjector implements MembersInjector<ProposalRejectDialog> {
  /**
   * First constructor parameter. Its value becomes containerExceptionsEmitter.
   */
  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  /**
   * Second constructor parameter, of the same type as the first. Passing them the other way round
   * compiles and crosses them.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public ProposalRejectDialog_MembersInjector(
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    this.containerExceptionsEmitterProvider = containerExceptionsEmitterProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Parameter order matches the constructor: container emitter, plain emitter, repository, user
   * access.
   */
  public static MembersInjector<ProposalRejectDialog> create(
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new ProposalRejectDialog_MembersInjector(containerExceptionsEmitterProvider,
        exceptionsEmitterProvider, proposalRepoProvider, scmUserAccessProvider);
  }

  @Override
  public void injectMembers(ProposalRejectDialog instance) {
    // Every call reads all four providers again, so a second injection replaces each field.
    injectContainerExceptionsEmitter(instance, containerExceptionsEmitterProvider.get());
    injectExceptionsEmitter(instance, exceptionsEmitterProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectScmUserAccess(instance, scmUserAccessProvider.get());
  }

  public static void injectContainerExceptionsEmitter(ProposalRejectDialog instance,
      FlowObserverEmitter<Throwable> containerExceptionsEmitter) {
    // Plain field write with no null check, so the field must stay visible from this package.
    instance.containerExceptionsEmitter = containerExceptionsEmitter;
  }

  public static void injectExceptionsEmitter(ProposalRejectDialog instance,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    instance.exceptionsEmitter = exceptionsEmitter;
  }

  public static void injectProposalRepo(ProposalRejectDialog instance,
      ProposalRepository proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  public static void injectScmUserAccess(ProposalRejectDialog instance,
      ScmUserAccess scmUserAccess) {
    // Stores user access as given. Whether dialogs share one instance depends on how its provider
    // is bound.
    instance.scmUserAccess = scmUserAccess;
  }
}
