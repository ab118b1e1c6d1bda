/*
 * Injects a ProposalFlowFragment in two layers. The parent coordinator and navigator holder belong
 * to NavHolderFlowFragment and are set through that class's injector. Only the proposal flow
 * coordinator is set by this class's own setter. Because NavHolderFlowFragment's setters accept
 * this fragment, ProposalFlowFragment is a NavHolderFlowFragment.
 */
package com.dalnotec.features.proposal.navigation;

import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalFlowFragment_MembersInjector implements MembersInjector<ProposalFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ProposalFlowCoordinator> flowCoordinatorProvider;

  public ProposalFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ProposalFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider) {
    return new ProposalFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ProposalFlowFragment instance) {
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * This setter assigns only the subclass field, so injecting the inherited fields still needs
   * NavHolderFlowFragment's setters.
   */
  public static void injectFlowCoordinator(ProposalFlowFragment instance,
      ProposalFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
