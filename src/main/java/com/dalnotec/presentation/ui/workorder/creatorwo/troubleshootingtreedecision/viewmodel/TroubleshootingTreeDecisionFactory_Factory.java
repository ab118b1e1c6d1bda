/*
 * Builds TroubleshootingTreeDecisionFactory objects that need one value known only at call time,
 * the TroubleshootingTreeDecisionParams, plus nine dependencies that come from providers. The
 * constructor keeps the nine providers. get joins the caller's params with one get() from each
 * provider and passes all ten values to newInstance, which calls the constructor positionally.
 * Because get takes an argument, this class does not act as a plain provider itself.
 * TroubleshootingTreeDecisionFactory_Factory_Impl wraps it to serve the Factory interface.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel;

import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.data.IProviderRepository;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams;
import com.dalnotec.scsdk.application.tools.AppDeviceProvider;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import javax.inject.Provider;

public final class TroubleshootingTreeDecisionFactory_Factory {
  /**
   * All nine provider fields are set once in the constructor and read only in get. Building this
   * object therefore never touches the dependencies themselves; their values are fetched on each
   * get call.
   */
  private final Provider<AttachmentRepo> attachmentRepositoryProvider;

  private final Provider<IssueListRepository> issueRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppDeviceProvider> appDeviceProviderProvider;

  /**
   * This field is typed on the IProviderRepository interface, while the work-order confirm factory
   * asks for the concrete ProviderRepository. Each of the two types needs its own binding.
   */
  private final Provider<IProviderRepository> providerRepoProvider;

  private final Provider<IssueFieldUiMapper> issueFieldUiMapperProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * The Throwable type argument decides which emitter binding is used. A FlowObserverEmitter with
   * another type argument would be a separate binding.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ValidationInteractiveTroubleshooting> validationInteractiveTroubleshootingProvider;

  public TroubleshootingTreeDecisionFactory_Factory(
      Provider<AttachmentRepo> attachmentRepositoryProvider,
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppDeviceProvider> appDeviceProviderProvider,
      Provider<IProviderRepository> providerRepoProvider,
      Provider<IssueFieldUiMapper> issueFieldUiMapperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ValidationInteractiveTroubleshooting> validationInteractiveTroubleshootingProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appDeviceProviderProvider = appDeviceProviderProvider;
    this.providerRepoProvider = providerRepoProvider;
    this.issueFieldUiMapperProvider = issueFieldUiMapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.validationInteractiveTroubleshootingProvider = validationInteractiveTroubleshootingProvider;
  }

  /**
   * Produces a new TroubleshootingTreeDecisionFactory on every call. params comes from the caller,
   * and each of the nine providers is asked once, left to right in field order, for the value at
   * the matching position. For example, two calls with different params give two distinct objects,
   * each holding its own params and whatever the providers returned on that call.
   */
  public TroubleshootingTreeDecisionFactory get(TroubleshootingTreeDecisionParams params) {
    return newInstance(params, attachmentRepositoryProvider.get(), issueRepositoryProvider.get(),
        resourceProviderProvider.get(), appDeviceProviderProvider.get(), providerRepoProvider.get(),
        issueFieldUiMapperProvider.get(), dispatcherProviderProvider.get(),
        exceptionsEmitterProvider.get(), validationInteractiveTroubleshootingProvider.get());
  }

  /**
   * Only wraps the nine providers; no value is fetched until get runs.
   */
  public static TroubleshootingTreeDecisionFactory_Factory create(
      Provider<AttachmentRepo> attachmentRepositoryProvider,
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppDeviceProvider> appDeviceProviderProvider,
      Provider<IProviderRepository> providerRepoProvider,
      Provider<IssueFieldUiMapper> issueFieldUiMapperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ValidationInteractiveTroubleshooting> validationInteractiveTroubleshootingProvider) {
    return new TroubleshootingTreeDecisionFactory_Factory(attachmentRepositoryProvider,
        issueRepositoryProvider, resourceProviderProvider, appDeviceProviderProvider,
        providerRepoProvider, issueFieldUiMapperProvider, dispatcherProviderProvider,
        exceptionsEmitterProvider, validationInteractiveTroubleshootingProvider);
  }

  /**
   * Skips the providers: the caller supplies all ten arguments directly. They go in the same order
   * as the TroubleshootingTreeDecisionFactory constructor, with params first, so this list must
   * change together with that constructor.
   */
  public static TroubleshootingTreeDecisionFactory newInstance(
      TroubleshootingTreeDecisionParams params,
      AttachmentRepo attachmentRepository, IssueListRepository issueRepository,
      ResourceProvider resourceProvider, AppDeviceProvider appDeviceProvider,
      IProviderRepository providerRepo, IssueFieldUiMapper issueFieldUiMapper,
      DispatcherProvider dispatcherProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      ValidationInteractiveTroubleshooting validationInteractiveTroubleshooting) {
    return new TroubleshootingTreeDecisionFactory(params, attachmentRepository, issueRepository,
        resourceProvider, appDeviceProvider, providerRepo, issueFieldUiMapper, dispatcherProvider,
        exceptionsEmitter, validationInteractiveTroubleshooting);
  }
}
