/*
 * Injects a NavigatorHolder and a ParentFlowCoordinator into the fields of a NavHolderFlowFragment
 * for any Component type argument. injectMembers resolves both Providers and delegates to two
 * public static setters, which write the fragment's fields directly and can also be called on
 * their own.
 */
package com.dalnotec.features.common;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.dalnotec.application.di.features.NavigationFlow;
import com.dalnotec.navigation.ParentFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavHolderFlowFragment_MembersInjector<Component> implements MembersInjector<NavHolderFlowFragment<Component>> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  public NavHolderFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
  }

  public static <Component> MembersInjector<NavHolderFlowFragment<Component>> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider) {
    return new NavHolderFlowFragment_MembersInjector<Component>(navigatorHolderProvider, parentFlowCoordinatorProvider);
  }

  /**
   * The navigator holder is assigned before the coordinator, and neither value is checked for null
   * before assignment.
   */
  @Override
  public void injectMembers(NavHolderFlowFragment<Component> instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectParentFlowCoordinator(instance, parentFlowCoordinatorProvider.get());
  }

  @NavigationFlow
  public static <Component> void injectNavigatorHolder(NavHolderFlowFragment<Component> instance,
      NavigatorHolder navigatorHolder) {
    // Direct field write: the field must stay non-private and visible from this package, or this
    // assignment no longer compiles.
    instance.navigatorHolder = navigatorHolder;
  }

  public static <Component> void injectParentFlowCoordinator(
      NavHolderFlowFragment<Component> instance, ParentFlowCoordinator parentFlowCoordinator) {
    instance.parentFlowCoordinator = parentFlowCoordinator;
  }
}
