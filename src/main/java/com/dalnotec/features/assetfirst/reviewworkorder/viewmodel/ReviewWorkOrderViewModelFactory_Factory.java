/*
 * Assembles a ReviewWorkOrderViewModelFactory from the CreateWorkOrderParams supplied at call time
 * plus seventeen dependencies drawn from Dagger providers. The static create only stores the
 * providers. get reads every provider once and passes the params and the seventeen values to
 * newInstance, which calls the constructor in one fixed order. The class does not implement
 * Dagger's Factory, because get needs the params; ReviewWorkOrderViewModelFactory_Factory_Impl
 * wraps it and forwards each create call to get. Nothing is cached, so each get returns a new
 * factory.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.domain.model.WorkOrderRequestBuilder;
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams;
import com.dalnotec.features.assetfirst.reviewworkorder.mapper.GenerateWorkOrderMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate;
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;

import javax.inject.Provider;

/**
 * Holds providers only, never resolved values, so one instance can serve any number of get calls,
 * each with its own params.
 */
public final class ReviewWorkOrderViewModelFactory_Factory {
  /**
   * ScmUserAccess and ScmAuthorizedUser are separate bindings, and the graph must supply both.
   * Dagger reports a missing binding when it builds the graph, not when get runs.
   */
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  /**
   * The mapper is passed on as a resolved value, so the view-model factory receives whatever this
   * provider returns at the moment of each get.
   */
  private final Provider<GenerateWorkOrderMapper> generateWorkOrderMapperProvider;

  private final Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider;

  private final Provider<WeatherRepository> weatherRepoProvider;

  private final Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider;

  private final Provider<IWorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<CreateWoRequestMapper> createWoRequestMapperProvider;

  private final Provider<ICreateWorkOrderObserver> createWorkOrderObserverProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The DispatcherProvider object itself is passed on, so the choice of dispatcher is left to the
   * view-model factory rather than made here.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Dagger matches this binding by its full generic type, so the graph must provide a
   * FlowObserverEmitter of Throwable exactly.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * The image, video and media store providers are three separate bindings, read in this order on
   * every get.
   */
  private final Provider<ImageStoreProvider> imageStoreProviderProvider;

  private final Provider<VideoStoreProvider> videoStoreProviderProvider;

  private final Provider<MediaStoreProvider> mediaStoreProviderProvider;

  private final Provider<AttachmentDelegate> attachmentDelegateProvider;

  /**
   * Stores the seventeen providers without calling any of them.
   */
  public ReviewWorkOrderViewModelFactory_Factory(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<GenerateWorkOrderMapper> generateWorkOrderMapperProvider,
      Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider,
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<ICreateWorkOrderObserver> createWorkOrderObserverProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ImageStoreProvider> imageStoreProviderProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider,
      Provider<MediaStoreProvider> mediaStoreProviderProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.generateWorkOrderMapperProvider = generateWorkOrderMapperProvider;
    this.workOrderRequestBuilderProvider = workOrderRequestBuilderProvider;
    this.weatherRepoProvider = weatherRepoProvider;
    this.weatherTypeToUiMapperProvider = weatherTypeToUiMapperProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.createWoRequestMapperProvider = createWoRequestMapperProvider;
    this.createWorkOrderObserverProvider = createWorkOrderObserverProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.imageStoreProviderProvider = imageStoreProviderProvider;
    this.videoStoreProviderProvider = videoStoreProviderProvider;
    this.mediaStoreProviderProvider = mediaStoreProviderProvider;
    this.attachmentDelegateProvider = attachmentDelegateProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, and
   * any provider that creates objects does so again on each call. The params are passed through as
   * given, with no null check here.
   */
  public ReviewWorkOrderViewModelFactory get(CreateWorkOrderParams createWorkOrderParams) {
    return newInstance(createWorkOrderParams, scmUserAccessProvider.get(),
        scmAuthorizedUserProvider.get(), scAnalyticsProvider.get(),
        generateWorkOrderMapperProvider.get(), workOrderRequestBuilderProvider.get(),
        weatherRepoProvider.get(), weatherTypeToUiMapperProvider.get(),
        workOrderRepositoryProvider.get(), createWoRequestMapperProvider.get(),
        createWorkOrderObserverProvider.get(), resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get(),
        imageStoreProviderProvider.get(), videoStoreProviderProvider.get(),
        mediaStoreProviderProvider.get(), attachmentDelegateProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method; it stores the providers and resolves
   * nothing.
   */
  public static ReviewWorkOrderViewModelFactory_Factory create(
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<GenerateWorkOrderMapper> generateWorkOrderMapperProvider,
      Provider<WorkOrderRequestBuilder> workOrderRequestBuilderProvider,
      Provider<WeatherRepository> weatherRepoProvider,
      Provider<WeatherTypeToUiMapper> weatherTypeToUiMapperProvider,
      Provider<IWorkOrderRepository> workOrderRepositoryProvider,
      Provider<CreateWoRequestMapper> createWoRequestMapperProvider,
      Provider<ICreateWorkOrderObserver> createWorkOrderObserverProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ImageStoreProvider> imageStoreProviderProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider,
      Provider<MediaStoreProvider> mediaStoreProviderProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider) {
    return new ReviewWorkOrderViewModelFactory_Factory(scmUserAccessProvider,
        scmAuthorizedUserProvider, scAnalyticsProvider, generateWorkOrderMapperProvider,
        workOrderRequestBuilderProvider, weatherRepoProvider, weatherTypeToUiMapperProvider,
        workOrderRepositoryProvider, createWoRequestMapperProvider, createWorkOrderObserverProvider,
        resourceProviderProvider, dispatcherProviderProvider, exceptionsEmitterProvider,
        imageStoreProviderProvider, videoStoreProviderProvider, mediaStoreProviderProvider,
        attachmentDelegateProvider);
  }

  /**
   * Takes eighteen arguments, with the params first, in exactly the order of
   * ReviewWorkOrderViewModelFactory's constructor. Adding or reordering a dependency there
   * requires the same change here, in get, in create and in this class's constructor.
   */
  public static ReviewWorkOrderViewModelFactory newInstance(
      CreateWorkOrderParams createWorkOrderParams,
      ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser, SCAnalytics scAnalytics,
      GenerateWorkOrderMapper generateWorkOrderMapper,
      WorkOrderRequestBuilder workOrderRequestBuilder, WeatherRepository weatherRepo,
      WeatherTypeToUiMapper weatherTypeToUiMapper, IWorkOrderRepository workOrderRepository,
      CreateWoRequestMapper createWoRequestMapper, ICreateWorkOrderObserver createWorkOrderObserver,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter, ImageStoreProvider imageStoreProvider,
      VideoStoreProvider videoStoreProvider, MediaStoreProvider mediaStoreProvider,
      AttachmentDelegate attachmentDelegate) {
    // Each argument goes to the constructor unchanged and in the same position.
    return new ReviewWorkOrderViewModelFactory(createWorkOrderParams, scmUserAccess,
        scmAuthorizedUser, scAnalytics, generateWorkOrderMapper, workOrderRequestBuilder,
        weatherRepo, weatherTypeToUiMapper, workOrderRepository, createWoRequestMapper,
        createWorkOrderObserver, resourceProvider, dispatcherProvider, exceptionsEmitter,
        imageStoreProvider, videoStoreProvider, mediaStoreProvider, attachmentDelegate);
  }
}
