/*
 * Sets the injected fields of an AssetFirstFlowFragment. injectMembers first sets the parent flow
 * coordinator and the navigator holder through the static helpers of
 * NavHolderFlowFragment_MembersInjector, then sets the fragment's own flowCoordinator. Each
 * injectMembers call reads all three providers once.
 */
package com.dalnotec.features.assetfirst.navigation;

import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFirstFlowFragment_MembersInjector implements MembersInjector<AssetFirstFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider;

  public AssetFirstFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AssetFirstFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AssetFirstFlowCoordinator> flowCoordinatorProvider) {
    return new AssetFirstFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, flowCoordinatorProvider);
  }

  /**
   * The NavHolderFlowFragment_MembersInjector helpers run before the field declared for this
   * fragment, so those two fields are already in place when flowCoordinator is written. Calling
   * this again replaces all three values.
   */
  @Override
  public void injectMembers(AssetFirstFlowFragment instance) {
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so flowCoordinator must not be private. The method is static so it
   * can be called without an injector instance.
   */
  public static void injectFlowCoordinator(AssetFirstFlowFragment instance,
      AssetFirstFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
