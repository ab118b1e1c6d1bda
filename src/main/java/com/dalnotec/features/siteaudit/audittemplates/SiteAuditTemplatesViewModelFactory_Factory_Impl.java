/*
 * Implements SiteAuditTemplatesViewModelFactory.Factory, the @AssistedFactory interface that the
 * fragment receives, by handing create(params) to the delegate factory's get.
 */
package com.dalnotec.features.siteaudit.audittemplates;

import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditTemplatesViewModelFactory_Factory_Impl implements SiteAuditTemplatesViewModelFactory.Factory {
  private final SiteAuditTemplatesViewModelFactory_Factory delegateFactory;

  SiteAuditTemplatesViewModelFactory_Factory_Impl(SiteAuditTemplatesViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditTemplatesViewModelFactory create(SiteAuditTemplatesParams params) {
    return delegateFactory.get(params);
  }

  /**
   * Wraps a single Impl in InstanceFactory, so the resulting provider returns that same object
   * each time; only the params vary between the factories it creates.
   */
  public static Provider<SiteAuditTemplatesViewModelFactory.Factory> create(SiteAuditTemplatesViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SiteAuditTemplatesViewModelFactory_Factory_Impl(delegateFactory));
  }
}
