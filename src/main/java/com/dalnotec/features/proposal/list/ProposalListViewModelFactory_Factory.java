/*
 * Builds ProposalListViewModelFactory instances from two values known only at call time plus eight
 * injected dependencies. get takes insideFlowContainerActivity and locationId from its caller,
 * looks up all eight providers anew on each call, and passes everything to newInstance.
 * newInstance puts the two call-time values first. Unlike the plain factories here, this class
 * does not implement Dagger's Factory interface, because get needs arguments.
 * ProposalListViewModelFactory_Factory_Impl wraps it to expose the Factory interface instead.
 */
package com.dalnotec.features.proposal.list;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import javax.inject.Provider;

public final class ProposalListViewModelFactory_Factory {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<IWorkOrderRepository> workOrderRepoProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * This provider and the next have the same type. They are told apart only by their position,
   * which stays container first and own emitter second through the constructor, create, get and
   * newInstance.
   */
  private final Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public ProposalListViewModelFactory_Factory(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ProposalRepository> proposalRepoProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.containerExceptionsEmitterProvider = containerExceptionsEmitterProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * For example, get(true, 42) calls each of the eight providers once and returns new
   * ProposalListViewModelFactory(true, 42, ...). locationId is a boxed Integer and is passed on
   * unchanged, null included. This method never checks it.
   */
  public ProposalListViewModelFactory get(boolean insideFlowContainerActivity, Integer locationId) {
    return newInstance(insideFlowContainerActivity, locationId, scmUserAccessProvider.get(),
        scmAuthorizedUserProvider.get(), proposalRepoProvider.get(), filterRepoProvider.get(),
        workOrderRepoProvider.get(), resourcesProvider.get(),
        containerExceptionsEmitterProvider.get(), exceptionsEmitterProvider.get());
  }

  public static ProposalListViewModelFactory_Factory create(
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ProposalRepository> proposalRepoProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<IWorkOrderRepository> workOrderRepoProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<FlowObserverEmitter<Throwable>> containerExceptionsEmitterProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new ProposalListViewModelFactory_Factory(scmUserAccessProvider,
        scmAuthorizedUserProvider, proposalRepoProvider, filterRepoProvider, workOrderRepoProvider,
        resourcesProvider, containerExceptionsEmitterProvider, exceptionsEmitterProvider);
  }

  /**
   * Takes every value directly, so a ProposalListViewModelFactory can be built without any
   * providers.
   */
  public static ProposalListViewModelFactory newInstance(boolean insideFlowContainerActivity,
      Integer locationId, ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser,
      ProposalRepository proposalRepo, FilterRepo filterRepo, IWorkOrderRepository workOrderRepo,
      ResourceProvider resources, FlowObserverEmitter<Throwable> containerExceptionsEmitter,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new ProposalListViewModelFactory(insideFlowContainerActivity, locationId, scmUserAccess,
        scmAuthorizedUser, proposalRepo, filterRepo, workOrderRepo, resources,
        containerExceptionsEmitter, exceptionsEmitter);
  }
}
