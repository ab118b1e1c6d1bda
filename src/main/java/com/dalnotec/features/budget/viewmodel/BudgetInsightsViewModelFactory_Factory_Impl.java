/*
 * Adapts BudgetInsightsViewModelFactory_Factory to the BudgetInsightsViewModelFactory.Factory
 * interface. Callers pass the flow type and flag to create and receive a view-model factory built
 * by the delegate's get.
 */
package com.dalnotec.features.budget.viewmodel;

import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BudgetInsightsViewModelFactory_Factory_Impl implements BudgetInsightsViewModelFactory.Factory {
  private final BudgetInsightsViewModelFactory_Factory delegateFactory;

  BudgetInsightsViewModelFactory_Factory_Impl(BudgetInsightsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BudgetInsightsViewModelFactory create(BudgetInsightsFlowType params,
      boolean isFlowContainerActivity) {
    return delegateFactory.get(params, isFlowContainerActivity);
  }

  /**
   * Wraps the adapter in an InstanceFactory, so Dagger hands out this one adapter object from a
   * Provider.
   */
  public static Provider<BudgetInsightsViewModelFactory.Factory> create(
      BudgetInsightsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BudgetInsightsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
