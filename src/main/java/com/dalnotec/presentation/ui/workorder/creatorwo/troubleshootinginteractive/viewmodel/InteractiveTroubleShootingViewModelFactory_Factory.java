/*
 * Creates InteractiveTroubleShootingViewModelFactory objects by pairing caller-supplied
 * InteractiveTroubleShootingParams with values from six providers. The constructor and create only
 * store the providers. get reads each provider once per call and passes the results with params to
 * newInstance, which calls the constructor. Because params differ per call, this class offers
 * get(params) instead of a no-argument get.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper.IssueFieldUiMapper;
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IssueListRepository;

import javax.inject.Provider;

public final class InteractiveTroubleShootingViewModelFactory_Factory {
  /**
   * None of these providers is read until get, so constructing this object resolves no dependency.
   */
  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<IssueListRepository> issueRepositoryProvider;

  private final Provider<IssueFieldUiMapper> issueFieldUiMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public InteractiveTroubleShootingViewModelFactory_Factory(
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<IssueFieldUiMapper> issueFieldUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.scUserAccessProvider = scUserAccessProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.issueFieldUiMapperProvider = issueFieldUiMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Providers are read in constructor order: user access, issue repository, field mapper,
   * resources, dispatcher, exceptions emitter. Each call reads them again, so whether two
   * factories share a value depends on how each provider is bound.
   */
  public InteractiveTroubleShootingViewModelFactory get(InteractiveTroubleShootingParams params) {
    return newInstance(params, scUserAccessProvider.get(), issueRepositoryProvider.get(),
        issueFieldUiMapperProvider.get(), resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these six providers.
   */
  public static InteractiveTroubleShootingViewModelFactory_Factory create(
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<IssueListRepository> issueRepositoryProvider,
      Provider<IssueFieldUiMapper> issueFieldUiMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new InteractiveTroubleShootingViewModelFactory_Factory(scUserAccessProvider,
        issueRepositoryProvider, issueFieldUiMapperProvider, resourceProviderProvider,
        dispatcherProviderProvider, exceptionsEmitterProvider);
  }

  /**
   * Builds the view model factory from values already at hand; argument order matches the
   * constructor, params first, and each slot has a distinct type, so the values cannot be passed
   * in the wrong slots unnoticed.
   */
  public static InteractiveTroubleShootingViewModelFactory newInstance(
      InteractiveTroubleShootingParams params,
      ScmUserAccess scUserAccess, IssueListRepository issueRepository,
      IssueFieldUiMapper issueFieldUiMapper, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new InteractiveTroubleShootingViewModelFactory(params, scUserAccess, issueRepository,
        issueFieldUiMapper, resourceProvider, dispatcherProvider, exceptionsEmitter);
  }
}
