/*
 * Writes the two @Inject fields of InvoiceEmailsFragment. injectMembers queries the coordinator
 * Provider and then the view-model factory Provider, once each per call. It passes the results to
 * the static helpers, which each assign one field and can also be called on their own. The
 * fragment reads the factory when it first builds its view model, so both fields must be set by
 * then.
 */
package com.dalnotec.features.invoices.emails;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceEmailsFragment_MembersInjector implements MembersInjector<InvoiceEmailsFragment> {
  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  private final Provider<InvoiceEmailsViewModelFactory.Factory> factoryProvider;

  public InvoiceEmailsFragment_MembersInjector(
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceEmailsViewModelFactory.Factory> factoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceEmailsFragment> create(
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceEmailsViewModelFactory.Factory> factoryProvider) {
    return new InvoiceEmailsFragment_MembersInjector(flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceEmailsFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFlowCoordinator(InvoiceEmailsFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    // Direct assignment works because a Kotlin lateinit property exposes its backing field with
    // the property's visibility.
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(InvoiceEmailsFragment instance,
      InvoiceEmailsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
