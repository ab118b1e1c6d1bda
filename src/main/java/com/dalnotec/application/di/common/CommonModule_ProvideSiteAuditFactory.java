/*
 * Supplies ScmSiteAudit by giving CommonModule.provideSiteAudit the ScmSdk taken from its
 * provider. The factory stores only the module and that provider.
 */
package com.dalnotec.application.di.common;

import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSiteAuditFactory implements Factory<ScmSiteAudit> {
  private final CommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public CommonModule_ProvideSiteAuditFactory(CommonModule module, Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmSiteAudit get() {
    return provideSiteAudit(module, sdkProvider.get());
  }

  public static CommonModule_ProvideSiteAuditFactory create(CommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new CommonModule_ProvideSiteAuditFactory(module, sdkProvider);
  }

  /**
   * A static entry point that makes the same module call without a factory object. A null result
   * is turned into a NullPointerException.
   */
  public static ScmSiteAudit provideSiteAudit(CommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideSiteAudit(sdk));
  }
}
