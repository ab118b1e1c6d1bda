/*
 * Builds SiteAuditCheckItemsViewModelFactory objects from one value given at call time, the screen
 * parameters, plus six dependencies drawn from providers. The class does not implement Dagger's
 * Factory because get needs that extra argument; SiteAuditCheckItemsViewModelFactory_Factory_Impl
 * wraps it to serve the Factory interface. create and the constructor only store the providers,
 * and nothing is resolved until get.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemScreenParams;
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import javax.inject.Provider;

public final class SiteAuditCheckItemsViewModelFactory_Factory {
  /**
   * Each of the six providers is read once per get call and never at construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ScmUserAccess> scmUserAccessInteractorProvider;

  private final Provider<ScmSiteAudit> siteAuditInteractorProvider;

  private final Provider<CheckItemUiMapper> checkItemUiMapperProvider;

  public SiteAuditCheckItemsViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ScmUserAccess> scmUserAccessInteractorProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<CheckItemUiMapper> checkItemUiMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scmUserAccessInteractorProvider = scmUserAccessInteractorProvider;
    this.siteAuditInteractorProvider = siteAuditInteractorProvider;
    this.checkItemUiMapperProvider = checkItemUiMapperProvider;
  }

  /**
   * For example, two calls with different screen params produce two separate view-model factories,
   * each with its own twelve provider reads in total across both calls. screenParams itself is
   * passed straight through.
   */
  public SiteAuditCheckItemsViewModelFactory get(CheckItemScreenParams screenParams) {
    return newInstance(screenParams, resourceProvider.get(), exceptionsEmitterProvider.get(), dispatcherProvider.get(), scmUserAccessInteractorProvider.get(), siteAuditInteractorProvider.get(), checkItemUiMapperProvider.get());
  }

  /**
   * Same result as calling the constructor, and no provider is read here.
   */
  public static SiteAuditCheckItemsViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ScmUserAccess> scmUserAccessInteractorProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<CheckItemUiMapper> checkItemUiMapperProvider) {
    return new SiteAuditCheckItemsViewModelFactory_Factory(resourceProvider, exceptionsEmitterProvider, dispatcherProvider, scmUserAccessInteractorProvider, siteAuditInteractorProvider, checkItemUiMapperProvider);
  }

  /**
   * Builds the view-model factory directly from ready values, bypassing the providers. Argument
   * order must match the SiteAuditCheckItemsViewModelFactory constructor, which takes screenParams
   * first.
   */
  public static SiteAuditCheckItemsViewModelFactory newInstance(CheckItemScreenParams screenParams,
      ResourceProvider resourceProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      DispatcherProvider dispatcherProvider, ScmUserAccess scmUserAccessInteractor,
      ScmSiteAudit siteAuditInteractor, CheckItemUiMapper checkItemUiMapper) {
    return new SiteAuditCheckItemsViewModelFactory(screenParams, resourceProvider, exceptionsEmitter, dispatcherProvider, scmUserAccessInteractor, siteAuditInteractor, checkItemUiMapper);
  }
}
