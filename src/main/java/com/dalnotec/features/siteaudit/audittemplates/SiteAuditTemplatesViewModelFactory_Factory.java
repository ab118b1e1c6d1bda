/*
 * Produces SiteAuditTemplatesViewModelFactory from SiteAuditTemplatesParams that the caller
 * supplies and three Dagger providers. get resolves the providers at call time and passes
 * everything to newInstance, which runs the Kotlin constructor.
 */
package com.dalnotec.features.siteaudit.audittemplates;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;

import javax.inject.Provider;

public final class SiteAuditTemplatesViewModelFactory_Factory {
  /**
   * These are held as providers rather than values, so nothing is resolved until get runs.
   */
  private final Provider<ScmSiteAudit> siteAuditInteractorProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public SiteAuditTemplatesViewModelFactory_Factory(
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.siteAuditInteractorProvider = siteAuditInteractorProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Each call may receive new dependency instances, depending on binding scope; params is passed
   * through untouched.
   */
  public SiteAuditTemplatesViewModelFactory get(SiteAuditTemplatesParams params) {
    return newInstance(params, siteAuditInteractorProvider.get(), exceptionsEmitterProvider.get(),
        dispatcherProviderProvider.get());
  }

  public static SiteAuditTemplatesViewModelFactory_Factory create(
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new SiteAuditTemplatesViewModelFactory_Factory(siteAuditInteractorProvider,
        exceptionsEmitterProvider, dispatcherProviderProvider);
  }

  public static SiteAuditTemplatesViewModelFactory newInstance(SiteAuditTemplatesParams params,
      ScmSiteAudit siteAuditInteractor, FlowObserverEmitter<Throwable> exceptionsEmitter,
      DispatcherProvider dispatcherProvider) {
    return new SiteAuditTemplatesViewModelFactory(params, siteAuditInteractor, exceptionsEmitter,
        dispatcherProvider);
  }
}
