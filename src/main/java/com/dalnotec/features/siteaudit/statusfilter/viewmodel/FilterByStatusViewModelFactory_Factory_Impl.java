/*
 * Adapts FilterByStatusViewModelFactory_Factory to the FilterByStatusViewModelFactory.Factory
 * interface: create(filterStatus) forwards the status to the delegate's get(), which builds the
 * view model factory.
 */
package com.dalnotec.features.siteaudit.statusfilter.viewmodel;

import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilterByStatusViewModelFactory_Factory_Impl implements FilterByStatusViewModelFactory.Factory {
  private final FilterByStatusViewModelFactory_Factory delegateFactory;

  FilterByStatusViewModelFactory_Factory_Impl(
      FilterByStatusViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterByStatusViewModelFactory create(AuditFilterStatus filterStatus) {
    return delegateFactory.get(filterStatus);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned Provider yields that same
   * object; it is the Provider type that FilterByStatusDialog_MembersInjector takes.
   */
  public static Provider<FilterByStatusViewModelFactory.Factory> create(
      FilterByStatusViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new FilterByStatusViewModelFactory_Factory_Impl(delegateFactory));
  }
}
