/*
 * Fills the three injectable fields of a StoreLocationsFlowFragment. Each injectMembers call asks
 * each of its three providers for a value and assigns it. The navigator holder and parent flow
 * coordinator go through the static helpers of NavHolderFlowFragment_MembersInjector, and the flow
 * coordinator goes through this class's own injectFlowCoordinator. The providers are set once in
 * the constructor and never replaced, so every injection draws from the same sources.
 */
package com.dalnotec.features.storelocations.navigation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreLocationsFlowFragment_MembersInjector implements MembersInjector<StoreLocationsFlowFragment> {
  // Set once in the constructor, like the two providers below; injectMembers reads each of them on
  // every call rather than caching a value.
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<StoreLocationsFlowNavCoordinator> flowCoordinatorProvider;

  public StoreLocationsFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<StoreLocationsFlowNavCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<StoreLocationsFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<StoreLocationsFlowNavCoordinator> flowCoordinatorProvider) {
    return new StoreLocationsFlowFragment_MembersInjector(navigatorHolderProvider, parentFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(StoreLocationsFlowFragment instance) {
    // The fields handled by NavHolderFlowFragment_MembersInjector are set before the flow
    // coordinator; if a provider throws, injection stops and the later fields stay unset.
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, parentFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  // Public and static, so it can be called without an injector instance; it assigns the given
  // value, null included, with no check.
  public static void injectFlowCoordinator(StoreLocationsFlowFragment instance,
      StoreLocationsFlowNavCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
