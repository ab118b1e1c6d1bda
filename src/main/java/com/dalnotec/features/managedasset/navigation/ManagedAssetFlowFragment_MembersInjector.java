/*
 * Fills ManagedAssetFlowFragment's injected fields. Two of them, the parent flow coordinator and
 * the navigator holder, are inherited from NavHolderFlowFragment and are set through that class's
 * injector. The third is its own ManagedAssetFlowCoordinator. Each injectMembers call takes one
 * value from each of the three Providers.
 */
package com.dalnotec.features.managedasset.navigation;

import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagedAssetFlowFragment_MembersInjector implements MembersInjector<ManagedAssetFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider;

  public ManagedAssetFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<ManagedAssetFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ManagedAssetFlowCoordinator> flowCoordinatorProvider) {
    return new ManagedAssetFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(ManagedAssetFlowFragment instance) {
    // Inherited fields go first, through NavHolderFlowFragment_MembersInjector's static setters,
    // so the parent's assignments live in its own injector and are not repeated here; the subclass
    // field follows.
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package; renaming it or making it
   * private breaks injection.
   */
  public static void injectFlowCoordinator(ManagedAssetFlowFragment instance,
      ManagedAssetFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
