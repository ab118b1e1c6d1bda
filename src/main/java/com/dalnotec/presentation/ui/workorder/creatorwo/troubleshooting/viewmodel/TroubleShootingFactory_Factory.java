/*
 * Creates TroubleShootingFactory objects by pairing caller-supplied TroubleShootingParams with
 * values drawn from five providers. create and the constructor only store the providers. get reads
 * each provider once per call and passes everything to newInstance, which calls the constructor
 * with params first. Because params vary per call, this class offers get(params) instead of a
 * no-argument get.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;

import javax.inject.Provider;

public final class TroubleShootingFactory_Factory {
  /**
   * No provider is read in the constructor, so building this object resolves no dependency until
   * get is called.
   */
  private final Provider<AttachmentRepo> attachmentRepositoryProvider;

  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public TroubleShootingFactory_Factory(Provider<AttachmentRepo> attachmentRepositoryProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Providers are read in constructor order: attachment repository, user access, resources,
   * dispatcher, then the exceptions emitter. Each call reads them again and nothing is kept
   * between calls, so whether values are shared depends on how each provider is bound.
   */
  public TroubleShootingFactory get(TroubleShootingParams params) {
    return newInstance(params, attachmentRepositoryProvider.get(), scUserAccessProvider.get(),
        resourceProviderProvider.get(), dispatcherProviderProvider.get(),
        exceptionsEmitterProvider.get());
  }

  public static TroubleShootingFactory_Factory create(
      Provider<AttachmentRepo> attachmentRepositoryProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new TroubleShootingFactory_Factory(attachmentRepositoryProvider, scUserAccessProvider,
        resourceProviderProvider, dispatcherProviderProvider, exceptionsEmitterProvider);
  }

  /**
   * Builds the factory from six values already at hand, without providers; argument order matches
   * the TroubleShootingFactory constructor exactly, params first.
   */
  public static TroubleShootingFactory newInstance(TroubleShootingParams params,
      AttachmentRepo attachmentRepository, ScmUserAccess scUserAccess,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new TroubleShootingFactory(params, attachmentRepository, scUserAccess, resourceProvider,
        dispatcherProvider, exceptionsEmitter);
  }
}
