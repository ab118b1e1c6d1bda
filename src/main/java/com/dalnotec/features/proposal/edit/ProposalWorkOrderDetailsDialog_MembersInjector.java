/*
 * Fills the seven injectable fields of a ProposalWorkOrderDetailsDialog through Dagger's
 * MembersInjector contract. The providers are captured once, by create or the constructor, and
 * each call to injectMembers asks every provider for a value at that moment. Each value then goes
 * to a static setter that assigns one field of the dialog directly. The static setters can also be
 * called on their own, as another injector in this package does for a parent class. The dialog's
 * fields stay unset until injectMembers has run on it.
 */
package com.dalnotec.features.proposal.edit;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalWorkOrderDetailsDialog_MembersInjector implements MembersInjector<ProposalWorkOrderDetailsDialog> {
  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<IWorkOrderRepository> workorderRepositoryProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * This provider and the next share the type FlowObserverEmitter<Throwable>, so only their
   * parameter position tells them apart.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  /**
   * Because two parameters share a type, passing the two emitter providers in swapped order still
   * compiles, and each field would then receive the other emitter.
   */
  public ProposalWorkOrderDetailsDialog_MembersInjector(
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<IWorkOrderRepository> workorderRepositoryProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider) {
    this.proposalRepoProvider = proposalRepoProvider;
    this.workorderRepositoryProvider = workorderRepositoryProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.containerExceptionsEmitterProvider = containerExceptionsEmitterProvider;
  }

  public static MembersInjector<ProposalWorkOrderDetailsDialog> create(
      Provider<ProposalRepository> proposalRepoProvider,
      Provider<IWorkOrderRepository> workorderRepositoryProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider) {
    return new ProposalWorkOrderDetailsDialog_MembersInjector(proposalRepoProvider,
        workorderRepositoryProvider, scAnalyticsProvider, scmAuthorizedUserProvider,
        scmUserAccessProvider, exceptionsEmitterProvider, containerExceptionsEmitterProvider);
  }

  @Override
  public void injectMembers(ProposalWorkOrderDetailsDialog instance) {
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectWorkorderRepository(instance, workorderRepositoryProvider.get());
    injectScAnalytics(instance, scAnalyticsProvider.get());
    injectScmAuthorizedUser(instance, scmAuthorizedUserProvider.get());
    injectScmUserAccess(instance, scmUserAccessProvider.get());
    injectExceptionsEmitter(instance, exceptionsEmitterProvider.get());
    injectContainerExceptionsEmitter(instance, containerExceptionsEmitterProvider.get());
  }

  public static void injectProposalRepo(ProposalWorkOrderDetailsDialog instance,
      ProposalRepository proposalRepo) {
    // The direct field assignment compiles only while the dialog's field is visible to this class
    // in the same package.
    instance.proposalRepo = proposalRepo;
  }

  public static void injectWorkorderRepository(ProposalWorkOrderDetailsDialog instance,
      IWorkOrderRepository workorderRepository) {
    instance.workorderRepository = workorderRepository;
  }

  public static void injectScAnalytics(ProposalWorkOrderDetailsDialog instance,
      SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }

  public static void injectScmAuthorizedUser(ProposalWorkOrderDetailsDialog instance,
      ScmAuthorizedUser scmAuthorizedUser) {
    instance.scmAuthorizedUser = scmAuthorizedUser;
  }

  public static void injectScmUserAccess(ProposalWorkOrderDetailsDialog instance,
      ScmUserAccess scmUserAccess) {
    instance.scmUserAccess = scmUserAccess;
  }

  public static void injectExceptionsEmitter(ProposalWorkOrderDetailsDialog instance,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    // This setter is for the dialog's own error emitter. The container emitter goes through its
    // own setter below, and the two must not be mixed up.
    instance.exceptionsEmitter = exceptionsEmitter;
  }

  public static void injectContainerExceptionsEmitter(ProposalWorkOrderDetailsDialog instance,
      FlowObserverEmitter<Throwable> containerExceptionsEmitter) {
    instance.containerExceptionsEmitter = containerExceptionsEmitter;
  }
}
