/*
 * Fills four fields of a ProposalAssignDialog: two Throwable emitters, a proposal repository and
 * user access. injectMembers reads each provider once and passes each value to a public static
 * setter. Unlike the approve and reject injectors, this one takes the plain exceptions emitter
 * provider first and the container one second. Both have type
 * Provider<FlowObserverEmitter<Throwable>>, so any call site must follow this order or the
 * emitters are crossed without a compile error.
 */
package com.dalnotec.features.proposal.edit;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalAssignDialog_MembersInjector implements MembersInjector<ProposalAssignDialog> {
  /**
   * First constructor parameter here, whereas the approve and reject injectors take the container
   * emitter first.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * Second constructor parameter, of the same type as the first. Only its position routes it to
   * containerExceptionsEmitter.
   */
  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public ProposalAssignDialog_MembersInjector(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.containerExceptionsEmitterProvider = containerExceptionsEmitterProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Parameter order matches this class's constructor: plain emitter, container emitter,
   * repository, user access.
   */
  public static MembersInjector<ProposalAssignDialog> create(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new ProposalAssignDialog_MembersInjector(exceptionsEmitterProvider,
        containerExceptionsEmitterProvider, proposalRepoProvider, scmUserAccessProvider);
  }

  @Override
  public void injectMembers(ProposalAssignDialog instance) {
    // Fields are set in constructor order. None depends on another, so reordering these calls
    // changes only which provider is read first.
    injectExceptionsEmitter(instance, exceptionsEmitterProvider.get());
    injectContainerExceptionsEmitter(instance, containerExceptionsEmitterProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectScmUserAccess(instance, scmUserAccessProvider.get());
  }

  public static void injectExceptionsEmitter(ProposalAssignDialog instance,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    // Direct field write with no null check, so the field must be visible from this package.
    instance.exceptionsEmitter = exceptionsEmitter;
  }

  public static void injectContainerExceptionsEmitter(ProposalAssignDialog instance,
      FlowObserverEmitter<Throwable> containerExceptionsEmitter) {
    instance.containerExceptionsEmitter = containerExceptionsEmitter;
  }

  public static void injectProposalRepo(ProposalAssignDialog instance,
      ProposalRepository proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  public static void injectScmUserAccess(ProposalAssignDialog instance,
      ScmUserAccess scmUserAccess) {
    // Stores the given user access unchanged. Sharing between dialogs depends on the provider's
    // binding.
    instance.scmUserAccess = scmUserAccess;
  }
}
