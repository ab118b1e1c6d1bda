/*
 * Adapts AttributeListViewModelFactory_Factory to the AttributeListViewModelFactory.Factory
 * interface. Callers can then build a view-model factory from AttributeListUiParams, and
 * create(params) simply forwards to delegateFactory.get(params).
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel;

import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AttributeListViewModelFactory_Factory_Impl implements AttributeListViewModelFactory.Factory {
  private final AttributeListViewModelFactory_Factory delegateFactory;

  AttributeListViewModelFactory_Factory_Impl(AttributeListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttributeListViewModelFactory create(AttributeListUiParams params) {
    return delegateFactory.get(params);
  }

  /**
   * Wraps one adapter in a provider that returns that same object on every get(), so every
   * injection of the Factory receives the same adapter.
   */
  public static Provider<AttributeListViewModelFactory.Factory> create(
      AttributeListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new AttributeListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
