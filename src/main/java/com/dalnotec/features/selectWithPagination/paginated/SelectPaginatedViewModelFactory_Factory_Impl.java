/*
 * Bridges the assisted Factory interface to the paginated delegate. create(selectParams) returns
 * delegateFactory.get(selectParams), a new view model factory for each call, built from the
 * current provider values.
 */
package com.dalnotec.features.selectWithPagination.paginated;

import com.dalnotec.features.selectWithPagination.api.model.SelectParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectPaginatedViewModelFactory_Factory_Impl implements SelectPaginatedViewModelFactory.Factory {
  private final SelectPaginatedViewModelFactory_Factory delegateFactory;

  SelectPaginatedViewModelFactory_Factory_Impl(SelectPaginatedViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectPaginatedViewModelFactory create(SelectParams selectParams) {
    return delegateFactory.get(selectParams);
  }

  public static Provider<SelectPaginatedViewModelFactory.Factory> create(SelectPaginatedViewModelFactory_Factory delegateFactory) {
    // The InstanceFactory provider yields this single Impl on every get, so everything injected
    // through it shares the same object.
    return InstanceFactory.create(new SelectPaginatedViewModelFactory_Factory_Impl(delegateFactory));
  }
}
