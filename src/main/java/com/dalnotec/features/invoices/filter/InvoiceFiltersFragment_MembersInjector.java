/*
 * Sets the flowCoordinator and factory fields of InvoiceFiltersFragment. injectMembers gets the
 * coordinator first and the factory second, with one Provider lookup each, and writes them through
 * the static helpers. Unlike on the emails and update screens, the injected factory here is
 * InvoiceFiltersViewModelFactory itself rather than a nested Factory interface, so no call-time
 * values pass through it here.
 */
package com.dalnotec.features.invoices.filter;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFiltersFragment_MembersInjector implements MembersInjector<InvoiceFiltersFragment> {
  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  private final Provider<InvoiceFiltersViewModelFactory> factoryProvider;

  public InvoiceFiltersFragment_MembersInjector(
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceFiltersViewModelFactory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceFiltersFragment> create(
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceFiltersViewModelFactory> factoryProvider) {
    return new InvoiceFiltersFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceFiltersFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(InvoiceFiltersFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    // A plain field write with no check on the value, usable without an injector instance.
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(InvoiceFiltersFragment instance,
      InvoiceFiltersViewModelFactory factory) {
    instance.factory = factory;
  }
}
