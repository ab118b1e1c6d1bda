/*
 * Fills the two injected fields of an InvoiceMismatchDetailsFragment: a factory for building its
 * view model factory, and the invoices flow coordinator. The providers are captured once at
 * construction. Each injectMembers call asks each provider for one value and writes it straight
 * into the matching fragment field.
 */
package com.dalnotec.features.invoices.mismatchDetails;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceMismatchDetailsFragment_MembersInjector implements MembersInjector<InvoiceMismatchDetailsFragment> {
  private final Provider<InvoiceMismatchDetailsViewModelFactory.Factory> factoryProvider;

  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  public InvoiceMismatchDetailsFragment_MembersInjector(
      Provider<InvoiceMismatchDetailsViewModelFactory.Factory> factoryProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<InvoiceMismatchDetailsFragment> create(
      Provider<InvoiceMismatchDetailsViewModelFactory.Factory> factoryProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    return new InvoiceMismatchDetailsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  /**
   * Calls each provider's get once per call, so injecting the same fragment twice fetches new
   * values and overwrites both fields; factory is written before flowCoordinator.
   */
  @Override
  public void injectMembers(InvoiceMismatchDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's factory field must be visible from this package;
   * the static form lets a caller set one field without any provider.
   */
  public static void injectFactory(InvoiceMismatchDetailsFragment instance,
      InvoiceMismatchDetailsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(InvoiceMismatchDetailsFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
