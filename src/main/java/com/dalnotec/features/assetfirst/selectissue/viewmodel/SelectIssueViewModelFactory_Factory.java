/*
 * Builds a SelectIssueViewModelFactory from a SelectIssueParams given at call time plus six
 * dependencies drawn from providers. Because get takes that argument, the class does not implement
 * Dagger's Factory; SelectIssueViewModelFactory_Factory_Impl exposes it behind
 * SelectIssueViewModelFactory.Factory. The constructor and create only store the providers, get
 * resolves them, and newInstance does the construction.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;

import javax.inject.Provider;

public final class SelectIssueViewModelFactory_Factory {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<IWorkOrderRepository> woRepositoryProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * The same FlowObserverEmitter<Throwable> type that HomeMenuDelegateImpl reports failures to;
   * whether both get one instance depends on the binding.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public SelectIssueViewModelFactory_Factory(Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<IWorkOrderRepository> woRepositoryProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.woRepositoryProvider = woRepositoryProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Each call resolves all six providers again and passes the params first. newInstance always
   * calls new, so two calls with equal params still give two distinct factories.
   */
  public SelectIssueViewModelFactory get(SelectIssueParams selectIssueParams) {
    return newInstance(selectIssueParams, scmUserAccessProvider.get(), woRepositoryProvider.get(),
        mobileDateProviderProvider.get(), resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  public static SelectIssueViewModelFactory_Factory create(
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<IWorkOrderRepository> woRepositoryProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new SelectIssueViewModelFactory_Factory(scmUserAccessProvider, woRepositoryProvider,
        mobileDateProviderProvider, resourceProviderProvider, dispatcherProviderProvider,
        exceptionsEmitterProvider);
  }

  /**
   * Calls the constructor directly with no provider involved, so it can also build a factory from
   * objects made by hand. Its argument order must follow SelectIssueViewModelFactory's constructor
   * whenever that changes.
   */
  public static SelectIssueViewModelFactory newInstance(SelectIssueParams selectIssueParams,
      ScmUserAccess scmUserAccess, IWorkOrderRepository woRepository,
      MobileDateProvider mobileDateProvider, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new SelectIssueViewModelFactory(selectIssueParams, scmUserAccess, woRepository,
        mobileDateProvider, resourceProvider, dispatcherProvider, exceptionsEmitter);
  }
}
