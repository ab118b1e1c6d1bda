/*
 * Builds InvoicesSearchViewModelFactory objects from nine dependencies. Each dependency is held as
 * a Provider, so it is resolved only when get runs and not when this class is created. get takes
 * one value from each provider in a fixed order and passes them by position to newInstance, which
 * calls the constructor. The static create and newInstance methods let callers build the holder or
 * the product directly. The constructor, create and newInstance all list the dependencies in the
 * same order, and that order must match the InvoicesSearchViewModelFactory constructor.
 */
package com.dalnotec.features.invoices.search;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class InvoicesSearchViewModelFactory_Factory implements Factory<InvoicesSearchViewModelFactory> {
  private final Provider<NetworkStateFlow> networkStateFlowProvider;

  private final Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider;

  /**
   * Typed as an emitter of Throwable values, while the update flow below is typed only as an
   * observer.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ScmInvoicesSearch> invoicesSearchProvider;

  private final Provider<InvoiceUiMapper> invoiceUiMapperProvider;

  /**
   * Carries kotlin.Unit values, which hold no data, so subscribers get a bare signal with nothing
   * to read from it.
   */
  private final Provider<FlowObserver<Unit>> invoicesUpdateFlowProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * Only stores the providers; no get is called here, so building this holder resolves no
   * dependencies.
   */
  public InvoicesSearchViewModelFactory_Factory(
      Provider<NetworkStateFlow> networkStateFlowProvider,
      Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ScmInvoicesSearch> invoicesSearchProvider,
      Provider<InvoiceUiMapper> invoiceUiMapperProvider,
      Provider<FlowObserver<Unit>> invoicesUpdateFlowProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    this.networkStateFlowProvider = networkStateFlowProvider;
    this.getWorkOrderByIdUseCaseProvider = getWorkOrderByIdUseCaseProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.invoicesSearchProvider = invoicesSearchProvider;
    this.invoiceUiMapperProvider = invoiceUiMapperProvider;
    this.invoicesUpdateFlowProvider = invoicesUpdateFlowProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Each call resolves all nine providers again and builds a new InvoicesSearchViewModelFactory,
   * with nothing cached here. An exception from any provider's get aborts the call before the
   * constructor runs.
   */
  @Override
  public InvoicesSearchViewModelFactory get() {
    return newInstance(networkStateFlowProvider.get(), getWorkOrderByIdUseCaseProvider.get(), exceptionsEmitterProvider.get(), resourceProvider.get(), dispatcherProvider.get(), invoicesSearchProvider.get(), invoiceUiMapperProvider.get(), invoicesUpdateFlowProvider.get(), scmUserAccessProvider.get());
  }

  /**
   * Does the same as calling the constructor, through a static entry point.
   */
  public static InvoicesSearchViewModelFactory_Factory create(
      Provider<NetworkStateFlow> networkStateFlowProvider,
      Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ScmInvoicesSearch> invoicesSearchProvider,
      Provider<InvoiceUiMapper> invoiceUiMapperProvider,
      Provider<FlowObserver<Unit>> invoicesUpdateFlowProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new InvoicesSearchViewModelFactory_Factory(networkStateFlowProvider, getWorkOrderByIdUseCaseProvider, exceptionsEmitterProvider, resourceProvider, dispatcherProvider, invoicesSearchProvider, invoiceUiMapperProvider, invoicesUpdateFlowProvider, scmUserAccessProvider);
  }

  /**
   * Makes no null checks: the arguments reach the constructor unchanged and in this order.
   */
  public static InvoicesSearchViewModelFactory newInstance(NetworkStateFlow networkStateFlow,
      GetWorkOrderByIdUseCase getWorkOrderByIdUseCase,
      FlowObserverEmitter<Throwable> exceptionsEmitter, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, ScmInvoicesSearch invoicesSearch,
      InvoiceUiMapper invoiceUiMapper, FlowObserver<Unit> invoicesUpdateFlow,
      ScmUserAccess scmUserAccess) {
    return new InvoicesSearchViewModelFactory(networkStateFlow, getWorkOrderByIdUseCase, exceptionsEmitter, resourceProvider, dispatcherProvider, invoicesSearch, invoiceUiMapper, invoicesUpdateFlow, scmUserAccess);
  }
}
