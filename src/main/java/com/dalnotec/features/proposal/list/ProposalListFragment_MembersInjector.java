/*
 * Supplies a ProposalListFragment with its navigation coordinators, filter store, user access and
 * a factory for its view model factory. injectMembers reads each of the five providers once and
 * assigns the results through static setters, in declaration order. The viewModelFactory field
 * receives a ProposalListViewModelFactory.Factory rather than a finished
 * ProposalListViewModelFactory. The fragment must call create on it with
 * insideFlowContainerActivity and locationId to get one.
 */
package com.dalnotec.features.proposal.list;

import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.FilterRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalListFragment_MembersInjector implements MembersInjector<ProposalListFragment> {
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  /**
   * In this package, ProposalListViewModelFactory_Factory_Impl implements this interface and
   * returns the same instance from every get.
   */
  private final Provider<ProposalListViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ProposalFlowCoordinator> flowCoordinatorProvider;

  public ProposalListFragment_MembersInjector(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<ProposalListViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider) {
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ProposalListFragment> create(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<ProposalListViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider) {
    return new ProposalListFragment_MembersInjector(appFlowCoordinatorProvider,
        viewModelFactoryProvider, filterRepoProvider, scmUserAccessProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ProposalListFragment instance) {
    injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    injectScmUserAccess(instance, scmUserAccessProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectAppFlowCoordinator(ProposalListFragment instance,
      AppFlowCoordinator appFlowCoordinator) {
    instance.appFlowCoordinator = appFlowCoordinator;
  }

  public static void injectViewModelFactory(ProposalListFragment instance,
      ProposalListViewModelFactory.Factory viewModelFactory) {
    // Each create call on this factory builds a new ProposalListViewModelFactory, so the fragment
    // decides how often one is made.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFilterRepo(ProposalListFragment instance, FilterRepo filterRepo) {
    instance.filterRepo = filterRepo;
  }

  public static void injectScmUserAccess(ProposalListFragment instance,
      ScmUserAccess scmUserAccess) {
    instance.scmUserAccess = scmUserAccess;
  }

  public static void injectFlowCoordinator(ProposalListFragment instance,
      ProposalFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
