/*
 * Exposes SiteAuditCheckItemDetailsViewModelFactory_Factory through the
 * SiteAuditCheckItemDetailsViewModelFactory.Factory interface, turning its get(screenParams) into
 * create(screenParams).
 */
package com.dalnotec.features.siteaudit.checkitemdetails;

import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SiteAuditCheckItemDetailsViewModelFactory_Factory_Impl implements SiteAuditCheckItemDetailsViewModelFactory.Factory {
  private final SiteAuditCheckItemDetailsViewModelFactory_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code obtains an instance through the static
   * create.
   */
  SiteAuditCheckItemDetailsViewModelFactory_Factory_Impl(
      SiteAuditCheckItemDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SiteAuditCheckItemDetailsViewModelFactory create(CheckItemDetailsScreenParams screenParams) {
    // Returns a new view-model factory on each call, built from the current provider values.
    return delegateFactory.get(screenParams);
  }

  public static Provider<SiteAuditCheckItemDetailsViewModelFactory.Factory> create(
      SiteAuditCheckItemDetailsViewModelFactory_Factory delegateFactory) {
    // The returned provider wraps this single Impl, so every get returns the same adapter.
    return InstanceFactory.create(new SiteAuditCheckItemDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
