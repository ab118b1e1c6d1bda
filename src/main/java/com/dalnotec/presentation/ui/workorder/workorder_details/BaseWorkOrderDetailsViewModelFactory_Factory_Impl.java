/*
 * Adapts BaseWorkOrderDetailsViewModelFactory_Factory to the
 * BaseWorkOrderDetailsViewModelFactory.Factory interface. Its create(wo) forwards to the
 * delegate's get(wo), so each call builds a fresh view-model factory for that WorkOrder.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details;

import com.dalnotec.scsdk.domain.models.WorkOrder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWorkOrderDetailsViewModelFactory_Factory_Impl implements BaseWorkOrderDetailsViewModelFactory.Factory {
  private final BaseWorkOrderDetailsViewModelFactory_Factory delegateFactory;

  BaseWorkOrderDetailsViewModelFactory_Factory_Impl(
      BaseWorkOrderDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BaseWorkOrderDetailsViewModelFactory create(WorkOrder wo) {
    return delegateFactory.get(wo);
  }

  public static Provider<BaseWorkOrderDetailsViewModelFactory.Factory> create(
      BaseWorkOrderDetailsViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps a single adapter, so every get() on the returned Provider yields that
    // same object.
    return InstanceFactory.create(new BaseWorkOrderDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
