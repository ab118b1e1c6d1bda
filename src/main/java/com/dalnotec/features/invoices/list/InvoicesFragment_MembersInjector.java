/*
 * Injects InvoicesFragment's factory and flowCoordinator fields. injectMembers resolves and writes
 * the factory before the coordinator, the reverse of the emails, filters and update injectors,
 * with one Provider lookup each per call. The static helpers each make a single assignment and can
 * be called without an injector.
 */
package com.dalnotec.features.invoices.list;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesFragment_MembersInjector implements MembersInjector<InvoicesFragment> {
  private final Provider<InvoicesViewModelFactory> factoryProvider;

  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  public InvoicesFragment_MembersInjector(Provider<InvoicesViewModelFactory> factoryProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<InvoicesFragment> create(
      Provider<InvoicesViewModelFactory> factoryProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    return new InvoicesFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(InvoicesFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(InvoicesFragment instance, InvoicesViewModelFactory factory) {
    // The factory is the InvoicesViewModelFactory class itself, so nothing screen-specific is
    // passed in at injection time.
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(InvoicesFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
