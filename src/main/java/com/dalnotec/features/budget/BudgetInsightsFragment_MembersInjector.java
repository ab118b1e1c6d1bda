/*
 * Sets the two injected fields of a BudgetInsightsFragment: a
 * BudgetInsightsViewModelFactory.Factory and a ProposalFlowCoordinator. injectMembers pulls one
 * value from each provider, factory first, and passes it to the matching static setter. Each
 * setter assigns its field directly, so the fragment's fields must not be private, and a setter
 * can be called alone to replace one field.
 */
package com.dalnotec.features.budget;

import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModelFactory;
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetInsightsFragment_MembersInjector implements MembersInjector<BudgetInsightsFragment> {
  private final Provider<BudgetInsightsViewModelFactory.Factory> factoryProvider;

  private final Provider<ProposalFlowCoordinator> flowCoordinatorProvider;

  public BudgetInsightsFragment_MembersInjector(
      Provider<BudgetInsightsViewModelFactory.Factory> factoryProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<BudgetInsightsFragment> create(
      Provider<BudgetInsightsViewModelFactory.Factory> factoryProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider) {
    return new BudgetInsightsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(BudgetInsightsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(BudgetInsightsFragment instance,
      BudgetInsightsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(BudgetInsightsFragment instance,
      ProposalFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
