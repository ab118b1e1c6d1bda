/*
 * Creates SelectPaginatedViewModelFactory from the caller's SelectParams plus six dependencies
 * that Dagger supplies. The constructor only stores providers. get resolves all six at call time
 * and passes them, with the params, to newInstance, which invokes the constructor. There are two
 * static entry points: create wraps a set of providers, and newInstance takes values that are
 * already resolved.
 */
package com.dalnotec.features.selectWithPagination.paginated;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor;
import com.dalnotec.features.selectWithPagination.api.model.SelectParams;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import javax.inject.Provider;

public final class SelectPaginatedViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SelectPaginatedInteractor> selectPaginatedInteractorProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Exceptions and selections travel through two separate emitters that differ only in their type
   * argument: Throwable here and SelectResult below.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<FlowObserverEmitter<SelectResult>> selectItemEmitterProvider;

  public SelectPaginatedViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SelectPaginatedInteractor> selectPaginatedInteractorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<SelectResult>> selectItemEmitterProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.selectPaginatedInteractorProvider = selectPaginatedInteractorProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.selectItemEmitterProvider = selectItemEmitterProvider;
  }

  /**
   * Resolves each provider in parameter order on every call. Nothing is cached here, so any reuse
   * of dependency instances comes from the scoping of the bindings themselves.
   */
  public SelectPaginatedViewModelFactory get(SelectParams params) {
    return newInstance(params, resourceProviderProvider.get(),
        selectPaginatedInteractorProvider.get(), dispatcherProviderProvider.get(),
        exceptionsEmitterProvider.get(), exceptionMapperProvider.get(),
        selectItemEmitterProvider.get());
  }

  public static SelectPaginatedViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SelectPaginatedInteractor> selectPaginatedInteractorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<SelectResult>> selectItemEmitterProvider) {
    // Passes the providers on unchanged, in the order the constructor declares them.
    return new SelectPaginatedViewModelFactory_Factory(resourceProviderProvider,
        selectPaginatedInteractorProvider, dispatcherProviderProvider, exceptionsEmitterProvider,
        exceptionMapperProvider, selectItemEmitterProvider);
  }

  /**
   * Positional arguments must line up with the SelectPaginatedViewModelFactory constructor. A new
   * dependency needs a field, a constructor parameter, a create parameter and an entry here.
   */
  public static SelectPaginatedViewModelFactory newInstance(SelectParams params,
      ResourceProvider resourceProvider, SelectPaginatedInteractor selectPaginatedInteractor,
      DispatcherProvider dispatcherProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      ExceptionMapper exceptionMapper, FlowObserverEmitter<SelectResult> selectItemEmitter) {
    return new SelectPaginatedViewModelFactory(params, resourceProvider, selectPaginatedInteractor,
        dispatcherProvider, exceptionsEmitter, exceptionMapper, selectItemEmitter);
  }
}
