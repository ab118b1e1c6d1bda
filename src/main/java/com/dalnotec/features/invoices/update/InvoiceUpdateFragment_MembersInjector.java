/*
 * Fills InvoiceUpdateFragment's two @Inject fields: first the flow coordinator, then the nested
 * InvoiceUpdateViewModelFactory.Factory that the fragment later calls with its
 * InvoiceUpdateUiParams. Each injectMembers call asks both Providers once, in that order, and
 * hands the results to the static helpers, which assign the fields directly. Until these
 * assignments run, reading either lateinit field in the fragment throws.
 */
package com.dalnotec.features.invoices.update;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceUpdateFragment_MembersInjector implements MembersInjector<InvoiceUpdateFragment> {
  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  private final Provider<InvoiceUpdateViewModelFactory.Factory> factoryProvider;

  public InvoiceUpdateFragment_MembersInjector(
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceUpdateViewModelFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceUpdateFragment> create(
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceUpdateViewModelFactory.Factory> factoryProvider) {
    return new InvoiceUpdateFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceUpdateFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(InvoiceUpdateFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(InvoiceUpdateFragment instance,
      InvoiceUpdateViewModelFactory.Factory factory) {
    // Only the factory is stored here. The view model is built later, when the fragment first
    // reads viewModel.
    instance.factory = factory;
  }
}
