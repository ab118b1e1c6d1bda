/*
 * Holds one provider for each graph-supplied dependency of AddNoteViewModelFactory and joins them
 * with a work order given at call time. The static create builds this holder from the providers.
 * get(workOrder) then asks every provider for a value and hands them, with the work order, to
 * newInstance, which calls the factory's constructor. The providers are queried on each get, so
 * each call yields a new AddNoteViewModelFactory. Whether the dependencies inside it are shared
 * depends on what those providers return. The assisted Factory implementation reaches the factory
 * through get.
 */
package com.dalnotec.presentation.ui.notes.addnote;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository;
import com.dalnotec.scsdk.domain.models.WorkOrder;

import javax.inject.Provider;

/**
 * There is no no-argument get, only one that takes the work order, because the work order cannot
 * come from the graph.
 */
public final class AddNoteViewModelFactory_Factory {
  /**
   * Providers are stored rather than values, so nothing is resolved when this holder is built,
   * only when get runs.
   */
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<VideoStoreProvider> videoStoreProviderProvider;

  private final Provider<MediaStoreProvider> mediaStoreProviderProvider;

  private final Provider<ImageStoreProvider> imageStoreProviderProvider;

  private final Provider<AttachmentDelegate> attachmentDelegateProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<NoteUiMapper> noteUiMapperProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * The parameters follow the order of the factory's non-assisted constructor parameters. create
   * passes them through unchanged.
   */
  public AddNoteViewModelFactory_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider,
      Provider<MediaStoreProvider> mediaStoreProviderProvider,
      Provider<ImageStoreProvider> imageStoreProviderProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<NoteUiMapper> noteUiMapperProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.videoStoreProviderProvider = videoStoreProviderProvider;
    this.mediaStoreProviderProvider = mediaStoreProviderProvider;
    this.imageStoreProviderProvider = imageStoreProviderProvider;
    this.attachmentDelegateProvider = attachmentDelegateProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.noteUiMapperProvider = noteUiMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Fetches a value from every provider on each call. The work order goes first and the rest
   * follow the constructor order that newInstance mirrors. Position is the only thing linking each
   * value to its parameter, so reordering one list means reordering the others.
   */
  public AddNoteViewModelFactory get(WorkOrder workOrder) {
    return newInstance(workOrder, workOrderRepositoryProvider.get(), dispatcherProviderProvider.get(), resourceProviderProvider.get(), exceptionsEmitterProvider.get(), videoStoreProviderProvider.get(), mediaStoreProviderProvider.get(), imageStoreProviderProvider.get(), attachmentDelegateProvider.get(), scmUserAccessProvider.get(), noteUiMapperProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Only wraps the providers in a new holder. None of them is queried here.
   */
  public static AddNoteViewModelFactory_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider,
      Provider<MediaStoreProvider> mediaStoreProviderProvider,
      Provider<ImageStoreProvider> imageStoreProviderProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<NoteUiMapper> noteUiMapperProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new AddNoteViewModelFactory_Factory(workOrderRepositoryProvider, dispatcherProviderProvider, resourceProviderProvider, exceptionsEmitterProvider, videoStoreProviderProvider, mediaStoreProviderProvider, imageStoreProviderProvider, attachmentDelegateProvider, scmUserAccessProvider, noteUiMapperProvider, exceptionMapperProvider);
  }

  /**
   * Builds an AddNoteViewModelFactory from ready values with no providers involved. get uses it,
   * and it can also be called directly with hand-made dependencies.
   */
  public static AddNoteViewModelFactory newInstance(WorkOrder workOrder,
      WorkOrderRepository workOrderRepository,
      DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      VideoStoreProvider videoStoreProvider,
      MediaStoreProvider mediaStoreProvider,
      ImageStoreProvider imageStoreProvider,
      AttachmentDelegate attachmentDelegate,
      ScmUserAccess scmUserAccess,
      NoteUiMapper noteUiMapper,
      ExceptionMapper exceptionMapper) {
    return new AddNoteViewModelFactory(workOrder, workOrderRepository, dispatcherProvider, resourceProvider, exceptionsEmitter, videoStoreProvider, mediaStoreProvider, imageStoreProvider, attachmentDelegate, scmUserAccess, noteUiMapper, exceptionMapper);
  }
}
