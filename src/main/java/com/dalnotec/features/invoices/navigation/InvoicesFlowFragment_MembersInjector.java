/*
 * Fills the three injected fields of an InvoicesFlowFragment: the navigator holder, the parent
 * flow coordinator and the invoices flow coordinator. The first two are written through the static
 * helpers of NavHolderFlowFragment_MembersInjector, and only flowCoordinator is assigned by this
 * class.
 */
package com.dalnotec.features.invoices.navigation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.navigation.ParentFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesFlowFragment_MembersInjector implements MembersInjector<InvoicesFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  /**
   * Typed as ParentFlowCoordinator, which is separate from the invoices coordinator below; each of
   * the two fields gets its value from its own provider.
   */
  private final Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider;

  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  public InvoicesFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.parentFlowCoordinatorProvider = parentFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<InvoicesFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentFlowCoordinator> parentFlowCoordinatorProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    return new InvoicesFlowFragment_MembersInjector(navigatorHolderProvider, parentFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  /**
   * Resolves the providers in declaration order, with one get per provider per call; if an earlier
   * get throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(InvoicesFlowFragment instance) {
    NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, parentFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's flowCoordinator must be visible from this
   * package.
   */
  public static void injectFlowCoordinator(InvoicesFlowFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
