/*
 * Assisted-injection factory for SupplyCreateWorkOrderViewModelFactory. Ten dependencies arrive as
 * Dagger providers, including the issue list repository, the issue field mapper, the video, image
 * and media store providers, and the attachment delegate. The caller of get adds the
 * SupplyCreateWorkOrderParams, which exist only at runtime. get resolves all ten providers and
 * passes them, after the params, to newInstance, which calls the view-model factory's constructor.
 * The _Impl class wraps this type so it can be injected as
 * SupplyCreateWorkOrderViewModelFactory.Factory.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.notes.addnote.AttachmentDelegate;
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import javax.inject.Provider;

public final class SupplyCreateWorkOrderViewModelFactory_Factory {
  /**
   * The fields hold providers rather than values, so each get call resolves the dependencies at
   * that moment. Whether that yields new or shared instances depends on how each binding is
   * scoped.
   */
  private final Provider<IssueListRepository> issueRepositoryProvider;

  private final Provider<IssueFieldUiMapper> issueFieldUiMapperProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * The three store providers are passed on unchanged to the view-model factory; this class only
   * resolves them.
   */
  private final Provider<VideoStoreProvider> videoStoreProviderProvider;

  private final Provider<MediaStoreProvider> mediaStoreProviderProvider;

  private final Provider<ImageStoreProvider> imageStoreProviderProvider;

  private final Provider<AttachmentDelegate> attachmentDelegateProvider;

  public SupplyCreateWorkOrderViewModelFactory_Factory(
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<IssueFieldUiMapper> issueFieldUiMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider,
      Provider<MediaStoreProvider> mediaStoreProviderProvider,
      Provider<ImageStoreProvider> imageStoreProviderProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.issueFieldUiMapperProvider = issueFieldUiMapperProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.videoStoreProviderProvider = videoStoreProviderProvider;
    this.mediaStoreProviderProvider = mediaStoreProviderProvider;
    this.imageStoreProviderProvider = imageStoreProviderProvider;
    this.attachmentDelegateProvider = attachmentDelegateProvider;
  }

  /**
   * For example, the Impl's create(params) calls this with the params, each of the ten providers
   * is resolved once, and a new SupplyCreateWorkOrderViewModelFactory is returned. Nothing is
   * cached between calls, so two calls give two factories.
   */
  public SupplyCreateWorkOrderViewModelFactory get(SupplyCreateWorkOrderParams supplyCreateWorkOrderParams) {
    return newInstance(supplyCreateWorkOrderParams, issueRepositoryProvider.get(),
        issueFieldUiMapperProvider.get(), scmUserAccessProvider.get(),
        resourceProviderProvider.get(), dispatcherProviderProvider.get(),
        exceptionsEmitterProvider.get(), videoStoreProviderProvider.get(),
        mediaStoreProviderProvider.get(), imageStoreProviderProvider.get(),
        attachmentDelegateProvider.get());
  }

  /**
   * This only stores the providers and resolves none of them, so building this factory does not
   * touch any dependency yet.
   */
  public static SupplyCreateWorkOrderViewModelFactory_Factory create(
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<IssueFieldUiMapper> issueFieldUiMapperProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider,
      Provider<MediaStoreProvider> mediaStoreProviderProvider,
      Provider<ImageStoreProvider> imageStoreProviderProvider,
      Provider<AttachmentDelegate> attachmentDelegateProvider) {
    return new SupplyCreateWorkOrderViewModelFactory_Factory(issueRepositoryProvider,
        issueFieldUiMapperProvider, scmUserAccessProvider, resourceProviderProvider,
        dispatcherProviderProvider, exceptionsEmitterProvider, videoStoreProviderProvider,
        mediaStoreProviderProvider, imageStoreProviderProvider, attachmentDelegateProvider);
  }

  /**
   * Builds the view-model factory straight from resolved values, and get also goes through here. A
   * change to the constructor's parameters therefore needs matching edits to this signature, to
   * get and to the fields.
   */
  public static SupplyCreateWorkOrderViewModelFactory newInstance(
      SupplyCreateWorkOrderParams supplyCreateWorkOrderParams,
      IssueListRepository issueRepository, IssueFieldUiMapper issueFieldUiMapper,
      ScmUserAccess scmUserAccess, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      VideoStoreProvider videoStoreProvider, MediaStoreProvider mediaStoreProvider,
      ImageStoreProvider imageStoreProvider, AttachmentDelegate attachmentDelegate) {
    return new SupplyCreateWorkOrderViewModelFactory(supplyCreateWorkOrderParams, issueRepository,
        issueFieldUiMapper, scmUserAccess, resourceProvider, dispatcherProvider, exceptionsEmitter,
        videoStoreProvider, mediaStoreProvider, imageStoreProvider, attachmentDelegate);
  }
}
