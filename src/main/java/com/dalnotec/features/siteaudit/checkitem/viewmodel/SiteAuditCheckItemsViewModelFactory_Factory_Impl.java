/*
 * Adapts the delegate factory to the SiteAuditCheckItemsViewModelFactory.Factory interface, so
 * callers pass screen parameters through create.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel;

import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditCheckItemsViewModelFactory_Factory_Impl implements SiteAuditCheckItemsViewModelFactory.Factory {
  private final SiteAuditCheckItemsViewModelFactory_Factory delegateFactory;

  SiteAuditCheckItemsViewModelFactory_Factory_Impl(
      SiteAuditCheckItemsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditCheckItemsViewModelFactory create(CheckItemScreenParams screenParams) {
    // Every create call builds a new view-model factory through the delegate.
    return delegateFactory.get(screenParams);
  }

  public static Provider<SiteAuditCheckItemsViewModelFactory.Factory> create(
      SiteAuditCheckItemsViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so each get on the returned provider yields the same
    // object.
    return InstanceFactory.create(new SiteAuditCheckItemsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
