/*
 * Adapts the provider-holding factory to the Factory interface declared by
 * SiteAuditStatisticItemDetailsViewModelFactory. Its create forwards the item and check item id to
 * the delegate's get. The static create wraps a single Impl in an InstanceFactory, so that
 * provider returns the same Impl object on every request.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails;

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditStatisticItemDetailsViewModelFactory_Factory_Impl implements SiteAuditStatisticItemDetailsViewModelFactory.Factory {
  private final SiteAuditStatisticItemDetailsViewModelFactory_Factory delegateFactory;

  SiteAuditStatisticItemDetailsViewModelFactory_Factory_Impl(SiteAuditStatisticItemDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditStatisticItemDetailsViewModelFactory create(StatisticItemUi statisticItemUi,
      String checkItemId) {
    // All dependency resolution happens in the delegate; this method adds nothing but the
    // interface signature.
    return delegateFactory.get(statisticItemUi, checkItemId);
  }

  public static Provider<SiteAuditStatisticItemDetailsViewModelFactory.Factory> create(SiteAuditStatisticItemDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SiteAuditStatisticItemDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
