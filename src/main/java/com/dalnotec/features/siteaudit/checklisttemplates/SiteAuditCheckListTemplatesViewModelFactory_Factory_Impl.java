/*
 * Exposes SiteAuditCheckListTemplatesViewModelFactory_Factory through the
 * SiteAuditCheckListTemplatesViewModelFactory.Factory interface; create forwards its four
 * arguments unchanged and in order to the delegate's get.
 */
package com.dalnotec.features.siteaudit.checklisttemplates;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditCheckListTemplatesViewModelFactory_Factory_Impl implements SiteAuditCheckListTemplatesViewModelFactory.Factory {
  private final SiteAuditCheckListTemplatesViewModelFactory_Factory delegateFactory;

  SiteAuditCheckListTemplatesViewModelFactory_Factory_Impl(SiteAuditCheckListTemplatesViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditCheckListTemplatesViewModelFactory create(long auditInfoId, int templateId,
      String areaId, int minSortOrderValue) {
    return delegateFactory.get(auditInfoId, templateId, areaId, minSortOrderValue);
  }

  /**
   * Returns a Dagger InstanceFactory around one new adapter, so every get on the resulting
   * Provider yields that same adapter and its delegate.
   */
  public static Provider<SiteAuditCheckListTemplatesViewModelFactory.Factory> create(
      SiteAuditCheckListTemplatesViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SiteAuditCheckListTemplatesViewModelFactory_Factory_Impl(delegateFactory));
  }
}
