/*
 * Fills the three injectable fields of a NotificationSettingsFlowFragment from providers it stores
 * at construction. injectMembers first sets the two fields the fragment takes from its
 * NavHolderFlowFragment base, by calling that base's injector, and only then sets the fragment's
 * own flow coordinator. Each injectMembers call reads every provider once, so whether two
 * fragments share an instance depends on how each provider is bound, not on this class.
 */
package com.dalnotec.features.notifications.navigation;

import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFlowFragment_MembersInjector implements MembersInjector<NotificationSettingsFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider;

  public NotificationSettingsFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * Static counterpart of the constructor that returns the MembersInjector interface. It only
   * stores the providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<NotificationSettingsFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<NotificationSettingsFlowCoordinator> flowCoordinatorProvider) {
    return new NotificationSettingsFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFlowFragment instance) {
    // The two base-class fields are handed to the base class's own injector, so the base keeps
    // control of how they are set. The subclass field follows them.
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(NotificationSettingsFlowFragment instance,
      NotificationSettingsFlowCoordinator flowCoordinator) {
    // A plain field write with no null check, so the field must stay non-private and reachable
    // from this package.
    instance.flowCoordinator = flowCoordinator;
  }
}
