/*
 * Builds SiteAuditStatisticItemDetailsViewModelFactory objects by joining two values the caller
 * supplies, the statistic item and the check item id, with ten dependencies taken from Dagger
 * Providers. The static create (or the constructor) keeps the ten providers without calling them.
 * get then resolves every provider on each call and hands all twelve values to newInstance, which
 * passes them straight to the constructor.
 * SiteAuditStatisticItemDetailsViewModelFactory_Factory_Impl calls get for each request, so the
 * two per-screen values come from the caller and the rest from the dependency graph.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi;
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class SiteAuditStatisticItemDetailsViewModelFactory_Factory {
  /**
   * Each field below holds a Provider, not the dependency itself, so the dependency is fetched
   * again on each get.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AttachmentCache> attachmentCacheProvider;

  private final Provider<ScmSiteAudit> siteAuditInteractorProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<AttachmentUiMapper> attachmentMapperProvider;

  private final Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider;

  private final Provider<RatingValueModeMapper> ratingValueModeMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building this object has no
   * side effects.
   */
  public SiteAuditStatisticItemDetailsViewModelFactory_Factory(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AttachmentCache> attachmentCacheProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<AttachmentUiMapper> attachmentMapperProvider,
      Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider,
      Provider<RatingValueModeMapper> ratingValueModeMapperProvider) {
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.attachmentCacheProvider = attachmentCacheProvider;
    this.siteAuditInteractorProvider = siteAuditInteractorProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.statisticItemsUiMapperProvider = statisticItemsUiMapperProvider;
    this.ratingValueModeMapperProvider = ratingValueModeMapperProvider;
  }

  /**
   * Each call invokes get() on all ten providers. Whether that yields a fresh object or a shared
   * one depends on how the provider is bound, not on this class.
   */
  public SiteAuditStatisticItemDetailsViewModelFactory get(StatisticItemUi statisticItemUi,
      String checkItemId) {
    // The argument order must match newInstance's parameter list, with the two assisted values
    // first and then the dependencies in field order.
    return newInstance(statisticItemUi, checkItemId, exceptionsEmitterProvider.get(),
        dispatcherProviderProvider.get(), resourceProviderProvider.get(),
        attachmentCacheProvider.get(), siteAuditInteractorProvider.get(),
        scmUserAccessProvider.get(), workOrderRepositoryProvider.get(),
        attachmentMapperProvider.get(), statisticItemsUiMapperProvider.get(),
        ratingValueModeMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the delegate passed to the Impl's
   * create is built this way.
   */
  public static SiteAuditStatisticItemDetailsViewModelFactory_Factory create(
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AttachmentCache> attachmentCacheProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<AttachmentUiMapper> attachmentMapperProvider,
      Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider,
      Provider<RatingValueModeMapper> ratingValueModeMapperProvider) {
    return new SiteAuditStatisticItemDetailsViewModelFactory_Factory(exceptionsEmitterProvider,
        dispatcherProviderProvider, resourceProviderProvider, attachmentCacheProvider,
        siteAuditInteractorProvider, scmUserAccessProvider, workOrderRepositoryProvider,
        attachmentMapperProvider, statisticItemsUiMapperProvider, ratingValueModeMapperProvider);
  }

  /**
   * Takes dependencies already in hand and skips the providers. The values are forwarded unchanged
   * and in the same order to the target constructor.
   */
  public static SiteAuditStatisticItemDetailsViewModelFactory newInstance(
      StatisticItemUi statisticItemUi,
      String checkItemId, FlowObserverEmitter<Throwable> exceptionsEmitter,
      DispatcherProvider dispatcherProvider, ResourceProvider resourceProvider,
      AttachmentCache attachmentCache, ScmSiteAudit siteAuditInteractor,
      ScmUserAccess scmUserAccess, IWorkOrderRepository workOrderRepository,
      AttachmentUiMapper attachmentMapper, StatisticItemsUiMapper statisticItemsUiMapper,
      RatingValueModeMapper ratingValueModeMapper) {
    return new SiteAuditStatisticItemDetailsViewModelFactory(statisticItemUi, checkItemId,
        exceptionsEmitter, dispatcherProvider, resourceProvider, attachmentCache,
        siteAuditInteractor, scmUserAccess, workOrderRepository, attachmentMapper,
        statisticItemsUiMapper, ratingValueModeMapper);
  }
}
