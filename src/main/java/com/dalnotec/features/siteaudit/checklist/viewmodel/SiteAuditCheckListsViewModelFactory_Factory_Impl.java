/*
 * Adapts SiteAuditCheckListsViewModelFactory_Factory to the
 * SiteAuditCheckListsViewModelFactory.Factory interface, so callers ask for a factory with only
 * the screen params; create forwards them to the delegate's get.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel;

import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditCheckListsViewModelFactory_Factory_Impl implements SiteAuditCheckListsViewModelFactory.Factory {
  private final SiteAuditCheckListsViewModelFactory_Factory delegateFactory;

  SiteAuditCheckListsViewModelFactory_Factory_Impl(SiteAuditCheckListsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditCheckListsViewModelFactory create(CheckListScreenParams checkListScreenParams) {
    return delegateFactory.get(checkListScreenParams);
  }

  /**
   * Wraps one new adapter in Dagger's InstanceFactory, giving a Provider that hands back that same
   * adapter on each get.
   */
  public static Provider<SiteAuditCheckListsViewModelFactory.Factory> create(
      SiteAuditCheckListsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SiteAuditCheckListsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
