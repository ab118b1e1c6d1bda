/*
 * Produces SiteAuditCheckItemDetailsViewModelFactory objects by combining screen parameters
 * supplied per call with fifteen dependencies taken from providers. The dependencies are UI
 * mappers, an exception emitter, a work-order action observer, a dispatcher provider, media store
 * access, site audit and user interactors, and a work-order repository. create and the constructor
 * only keep the providers; get resolves all of them and forwards everything to newInstance, which
 * calls the constructor. Because get takes an argument, the class does not implement Dagger's
 * Factory and is reached through SiteAuditCheckItemDetailsViewModelFactory_Factory_Impl.
 */
package com.dalnotec.features.siteaudit.checkitemdetails;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUiMapper;
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams;
import com.dalnotec.features.siteaudit.checkitemdetails.model.ServiceRequestInfoMapper;
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class SiteAuditCheckItemDetailsViewModelFactory_Factory {
  /**
   * Provider fields are final and set once in the constructor, and none is read until get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The mapper providers from here through checkItemUiMapperProvider are each read once per get
   * call, producing the mappers handed to the new view-model factory.
   */
  private final Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider;

  private final Provider<RatingValueModeMapper> ratingValueModeMapperProvider;

  private final Provider<AttachmentUiMapper> attachmentsUiMapperProvider;

  private final Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider;

  private final Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider;

  private final Provider<CheckItemUiMapper> checkItemUiMapperProvider;

  /**
   * The two observer-related providers differ in type argument: this one carries Throwable, the
   * next WorkOrderAction. Since Provider types are invariant in their argument, the two cannot be
   * swapped without a compile error.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * Supplies a FlowObserver of WorkOrderAction, a type from the createworkorder feature, tying
   * this screen's factory to that feature's action type.
   */
  private final Provider<FlowObserver<WorkOrderAction>> createWorkOrderFlowProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MediaStoreProvider> mediaStoreProvider;

  private final Provider<ScmSiteAudit> siteAuditInteractorProvider;

  /**
   * Two user-related providers are kept: ScmAuthorizedUser here and ScmUserAccess last in the
   * list. Each is read separately in get.
   */
  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  /**
   * The repository type comes from the scsdk domain layer, unlike the scmsdk interactors around
   * it.
   */
  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  public SiteAuditCheckItemDetailsViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider,
      Provider<RatingValueModeMapper> ratingValueModeMapperProvider,
      Provider<AttachmentUiMapper> attachmentsUiMapperProvider,
      Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider,
      Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider,
      Provider<CheckItemUiMapper> checkItemUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserver<WorkOrderAction>> createWorkOrderFlowProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    // These are plain assignments only. A null provider is stored and then throws a
    // NullPointerException when get calls it.
    this.resourceProvider = resourceProvider;
    this.statisticItemsUiMapperProvider = statisticItemsUiMapperProvider;
    this.ratingValueModeMapperProvider = ratingValueModeMapperProvider;
    this.attachmentsUiMapperProvider = attachmentsUiMapperProvider;
    this.workOrderTemplateMapperProvider = workOrderTemplateMapperProvider;
    this.serviceRequestInfoMapperProvider = serviceRequestInfoMapperProvider;
    this.checkItemUiMapperProvider = checkItemUiMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.createWorkOrderFlowProvider = createWorkOrderFlowProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.siteAuditInteractorProvider = siteAuditInteractorProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Each call resolves all fifteen providers in declaration order and builds a new view-model
   * factory. For example, opening details for two check items means two get calls with two screen
   * params and thirty provider reads in total.
   */
  public SiteAuditCheckItemDetailsViewModelFactory get(
      CheckItemDetailsScreenParams screenParams) {
    // Argument order here mirrors newInstance, which mirrors the constructor. Adding a dependency
    // means changing the field, both parameter lists and this call together.
    return newInstance(screenParams, resourceProvider.get(), statisticItemsUiMapperProvider.get(), ratingValueModeMapperProvider.get(), attachmentsUiMapperProvider.get(), workOrderTemplateMapperProvider.get(), serviceRequestInfoMapperProvider.get(), checkItemUiMapperProvider.get(), exceptionsEmitterProvider.get(), createWorkOrderFlowProvider.get(), dispatcherProvider.get(), mediaStoreProvider.get(), siteAuditInteractorProvider.get(), scmAuthorizedUserProvider.get(), workOrderRepositoryProvider.get(), scmUserAccessProvider.get());
  }

  /**
   * Same result as the constructor, and no provider is read here.
   */
  public static SiteAuditCheckItemDetailsViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<StatisticItemsUiMapper> statisticItemsUiMapperProvider,
      Provider<RatingValueModeMapper> ratingValueModeMapperProvider,
      Provider<AttachmentUiMapper> attachmentsUiMapperProvider,
      Provider<WorkOrderTemplateMapper> workOrderTemplateMapperProvider,
      Provider<ServiceRequestInfoMapper> serviceRequestInfoMapperProvider,
      Provider<CheckItemUiMapper> checkItemUiMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<FlowObserver<WorkOrderAction>> createWorkOrderFlowProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MediaStoreProvider> mediaStoreProvider,
      Provider<ScmSiteAudit> siteAuditInteractorProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new SiteAuditCheckItemDetailsViewModelFactory_Factory(resourceProvider, statisticItemsUiMapperProvider, ratingValueModeMapperProvider, attachmentsUiMapperProvider, workOrderTemplateMapperProvider, serviceRequestInfoMapperProvider, checkItemUiMapperProvider, exceptionsEmitterProvider, createWorkOrderFlowProvider, dispatcherProvider, mediaStoreProvider, siteAuditInteractorProvider, scmAuthorizedUserProvider, workOrderRepositoryProvider, scmUserAccessProvider);
  }

  /**
   * Takes ready values instead of providers, so the view-model factory can be built without any
   * provider. screenParams comes first, as in get.
   */
  public static SiteAuditCheckItemDetailsViewModelFactory newInstance(
      CheckItemDetailsScreenParams screenParams, ResourceProvider resourceProvider,
      StatisticItemsUiMapper statisticItemsUiMapper,
      RatingValueModeMapper ratingValueModeMapper, AttachmentUiMapper attachmentsUiMapper,
      WorkOrderTemplateMapper workOrderTemplateMapper,
      ServiceRequestInfoMapper serviceRequestInfoMapper, CheckItemUiMapper checkItemUiMapper,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      FlowObserver<WorkOrderAction> createWorkOrderFlow, DispatcherProvider dispatcherProvider,
      MediaStoreProvider mediaStoreProvider, ScmSiteAudit siteAuditInteractor,
      ScmAuthorizedUser scmAuthorizedUser, IWorkOrderRepository workOrderRepository,
      ScmUserAccess scmUserAccess) {
    // Passes all sixteen values to the constructor in the same order, and no argument is checked
    // or transformed.
    return new SiteAuditCheckItemDetailsViewModelFactory(screenParams, resourceProvider, statisticItemsUiMapper, ratingValueModeMapper, attachmentsUiMapper, workOrderTemplateMapper, serviceRequestInfoMapper, checkItemUiMapper, exceptionsEmitter, createWorkOrderFlow, dispatcherProvider, mediaStoreProvider, siteAuditInteractor, scmAuthorizedUser, workOrderRepository, scmUserAccess);
  }
}
