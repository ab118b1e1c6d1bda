/*
 * Fills the injectable fields of a FeedBackFlowFragment from three Providers. injectMembers first
 * passes the parent flow coordinator and navigator holder to
 * NavHolderFlowFragment_MembersInjector, which handles the fields the fragment gets from its base
 * class. It then sets the fragment's own flowCoordinator. Each Provider is queried once per
 * injectMembers call, and the injector holds no state of its own besides the Providers.
 */
package com.dalnotec.presentation.ui.feedback.flow;

import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFlowFragment_MembersInjector implements MembersInjector<FeedBackFlowFragment> {
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;

  public FeedBackFlowFragment_MembersInjector(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider) {
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<FeedBackFlowFragment> create(
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider) {
    return new FeedBackFlowFragment_MembersInjector(parentFlowCoordinatorProvider,
        navigatorHolderProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(FeedBackFlowFragment instance) {
    // The base-class fields are set first, using the base injector's static methods, and the
    // subclass field is set afterwards. This keeps the assignment code for inherited fields in one
    // place.
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance,
        parentFlowCoordinatorProvider.get());
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance,
        navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(FeedBackFlowFragment instance,
      FeedBackFlowCoordinator flowCoordinator) {
    // The assignment is a direct field write, so flowCoordinator must stay visible to this
    // package. If it were made private, this line would no longer compile.
    instance.flowCoordinator = flowCoordinator;
  }
}
