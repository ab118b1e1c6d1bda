/*
 * Fills the two injected fields of an InvoicesSearchFragment: its search view model factory and
 * the invoices flow coordinator. Each injectMembers call takes one value from each captured
 * provider and writes it into the fragment.
 */
package com.dalnotec.features.invoices.search;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesSearchFragment_MembersInjector implements MembersInjector<InvoicesSearchFragment> {
  /**
   * Unlike InvoiceMismatchDetailsFragment_MembersInjector, this provider yields a ready
   * InvoicesSearchViewModelFactory that takes no call-time arguments.
   */
  private final Provider<InvoicesSearchViewModelFactory> factoryProvider;

  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  public InvoicesSearchFragment_MembersInjector(
      Provider<InvoicesSearchViewModelFactory> factoryProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<InvoicesSearchFragment> create(
      Provider<InvoicesSearchViewModelFactory> factoryProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    return new InvoicesSearchFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  /**
   * factory is written first; if a provider's get throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(InvoicesSearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(InvoicesSearchFragment instance,
      InvoicesSearchViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(InvoicesSearchFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
