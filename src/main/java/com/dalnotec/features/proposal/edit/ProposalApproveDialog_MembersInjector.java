/*
 * Fills four fields of a ProposalApproveDialog: two Throwable emitters, a proposal repository and
 * user access. injectMembers reads each provider once and hands each value to its own public
 * static setter. The two emitter providers have the identical type
 * Provider<FlowObserverEmitter<Throwable>>, so constructor and create order alone decides which
 * emitter becomes containerExceptionsEmitter. Here that order is container first, then plain.
 * ProposalAssignDialog's injector uses the reverse order, so arguments cannot be copied between
 * the two without reordering.
 */
package com.dalnotec.features.proposal.edit;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalApproveDialog_MembersInjector implements MembersInjector<ProposalApproveDialog> {
  /**
   * First constructor parameter. Its value becomes the dialog's containerExceptionsEmitter.
   */
  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  /**
   * Second constructor parameter, of the same type as the first. Swapping the two at a call site
   * compiles and silently crosses the emitters.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public ProposalApproveDialog_MembersInjector(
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
   * Same parameter order as the constructor: container emitter, plain emitter, repository, user
   * access.
   */
  public static MembersInjector<ProposalApproveDialog> create(
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new ProposalApproveDialog_MembersInjector(containerExceptionsEmitterProvider,
        exceptionsEmitterProvider, proposalRepoProvider, scmUserAccessProvider);
  }

  @Override
  public void injectMembers(ProposalApproveDialog instance) {
    // Each provider is read on every call, so injecting a dialog twice overwrites all four fields.
    injectContainerExceptionsEmitter(instance, containerExceptionsEmitterProvider.get());
    injectExceptionsEmitter(instance, exceptionsEmitterProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectScmUserAccess(instance, scmUserAccessProvider.get());
  }

  public static void injectContainerExceptionsEmitter(ProposalApproveDialog instance,
      FlowObserverEmitter<Throwable> containerExceptionsEmitter) {
    // A plain field write with no null check, so the field must stay reachable from this package.
    instance.containerExceptionsEmitter = containerExceptionsEmitter;
  }

  public static void injectExceptionsEmitter(ProposalApproveDialog instance,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    instance.exceptionsEmitter = exceptionsEmitter;
  }

  public static void injectProposalRepo(ProposalApproveDialog instance,
      ProposalRepository proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  public static void injectScmUserAccess(ProposalApproveDialog instance,
      ScmUserAccess scmUserAccess) {
    // Stores the given user access as is. Whether dialogs share it depends on how the provider is
    // bound.
    instance.scmUserAccess = scmUserAccess;
  }
}
