/*
 * Fills the four injected fields of the site audit flow fragment. The parent flow coordinator and
 * the navigator holder are set through NavHolderFlowFragment_MembersInjector. The site audit flow
 * coordinator and the select-location emitter are set by this class's own static methods.
 * injectMembers sets the two delegated fields first, then the fragment's own two.
 */
package com.dalnotec.features.siteaudit.navigation;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditFlowFragment_MembersInjector implements MembersInjector<SiteAuditFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  /**
   * This has the same FlowObserverEmitter<Integer> type that the module's select-location emitter
   * factory supplies.
   */
  private final Provider<FlowObserverEmitter<Integer>> selectLocationEmitterProvider;

  public SiteAuditFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider,
      Provider<FlowObserverEmitter<Integer>> selectLocationEmitterProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.selectLocationEmitterProvider = selectLocationEmitterProvider;
  }

  public static MembersInjector<SiteAuditFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider,
      Provider<FlowObserverEmitter<Integer>> selectLocationEmitterProvider) {
    return new SiteAuditFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, flowCoordinatorProvider, selectLocationEmitterProvider);
  }

  @Override
  public void injectMembers(SiteAuditFlowFragment instance) {
    // These fields are filled by calling the NavHolderFlowFragment injector's static methods
    // instead of repeating their assignments, so any change to how those fields are injected
    // applies here as well.
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    // Each provider's get runs once per injectMembers call, in the order the fields are set.
    injectSelectLocationEmitter(instance, selectLocationEmitterProvider.get());
  }

  public static void injectFlowCoordinator(SiteAuditFlowFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectSelectLocationEmitter(SiteAuditFlowFragment instance,
      FlowObserverEmitter<Integer> selectLocationEmitter) {
    instance.selectLocationEmitter = selectLocationEmitter;
  }
}
