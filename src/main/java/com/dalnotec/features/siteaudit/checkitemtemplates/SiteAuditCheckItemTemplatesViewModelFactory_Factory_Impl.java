/*
 * Implements SiteAuditCheckItemTemplatesViewModelFactory.Factory on top of
 * SiteAuditCheckItemTemplatesViewModelFactory_Factory. Each create(templateId, checkListId) call
 * is forwarded to the delegate's get, which builds a new factory with freshly resolved
 * dependencies.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditCheckItemTemplatesViewModelFactory_Factory_Impl implements SiteAuditCheckItemTemplatesViewModelFactory.Factory {
  private final SiteAuditCheckItemTemplatesViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so code elsewhere gets an instance through the static create.
   */
  SiteAuditCheckItemTemplatesViewModelFactory_Factory_Impl(SiteAuditCheckItemTemplatesViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditCheckItemTemplatesViewModelFactory create(int checkListTemplateId,
      String checkListId) {
    return delegateFactory.get(checkListTemplateId, checkListId);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned Provider yields that same
   * Impl.
   */
  public static Provider<SiteAuditCheckItemTemplatesViewModelFactory.Factory> create(SiteAuditCheckItemTemplatesViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SiteAuditCheckItemTemplatesViewModelFactory_Factory_Impl(delegateFactory));
  }
}
