/*
 * Holds Providers for the four injected dependencies of
 * SiteAuditCheckItemTemplatesViewModelFactory. It combines their values with the two per-call
 * values to build that factory. get takes arguments, so this class does not implement Factory
 * itself. SiteAuditCheckItemTemplatesViewModelFactory_Factory_Impl wraps it and forwards its
 * create calls to get. create only stores the Providers; nothing is resolved until get runs.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;

import javax.inject.Provider;

public final class SiteAuditCheckItemTemplatesViewModelFactory_Factory {
  /**
   * The Providers are kept rather than their values, so each dependency is resolved again on every
   * get.
   */
  private final Provider<ScmSiteAudit> siteAuditInteractorProvider;

  private final Provider<AuditCheckItemTemplateUiMapper> auditCheckItemTemplateUiMapperProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public SiteAuditCheckItemTemplatesViewModelFactory_Factory(
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<AuditCheckItemTemplateUiMapper> auditCheckItemTemplateUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.siteAuditInteractorProvider = siteAuditInteractorProvider;
    this.auditCheckItemTemplateUiMapperProvider = auditCheckItemTemplateUiMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Resolves all four Providers afresh on each call. For example, get(5, id) called twice gives
   * two distinct factories, which may still share scoped dependencies.
   */
  public SiteAuditCheckItemTemplatesViewModelFactory get(int checkListTemplateId,
      String checkListId) {
    return newInstance(checkListTemplateId, checkListId, siteAuditInteractorProvider.get(),
        auditCheckItemTemplateUiMapperProvider.get(), exceptionsEmitterProvider.get(),
        dispatcherProviderProvider.get());
  }

  public static SiteAuditCheckItemTemplatesViewModelFactory_Factory create(
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<AuditCheckItemTemplateUiMapper> auditCheckItemTemplateUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new SiteAuditCheckItemTemplatesViewModelFactory_Factory(siteAuditInteractorProvider,
        auditCheckItemTemplateUiMapperProvider, exceptionsEmitterProvider,
        dispatcherProviderProvider);
  }

  /**
   * Builds the factory from ready values with no Provider involved. The six arguments go to the
   * constructor in the same order.
   */
  public static SiteAuditCheckItemTemplatesViewModelFactory newInstance(int checkListTemplateId,
      String checkListId, ScmSiteAudit siteAuditInteractor,
      AuditCheckItemTemplateUiMapper auditCheckItemTemplateUiMapper,
      FlowObserverEmitter<Throwable> exceptionsEmitter, DispatcherProvider dispatcherProvider) {
    return new SiteAuditCheckItemTemplatesViewModelFactory(checkListTemplateId, checkListId,
        siteAuditInteractor, auditCheckItemTemplateUiMapper, exceptionsEmitter, dispatcherProvider);
  }
}
