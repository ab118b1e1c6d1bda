/*
 * Builds SelectViewModelFactory instances from one value the caller passes, SelectParams, and
 * three values Dagger supplies. The constructor only stores the providers. get resolves all three
 * each time it runs and hands them, with the params, to newInstance, which calls the constructor.
 */
package com.dalnotec.features.selectWithPagination.list;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.selectWithPagination.api.SelectInteractor;
import com.dalnotec.features.selectWithPagination.api.model.SelectParams;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import javax.inject.Provider;

public final class SelectViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SelectInteractor> selectInteractorProvider;

  private final Provider<FlowObserverEmitter<SelectResult>> selectItemEmitterProvider;

  public SelectViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SelectInteractor> selectInteractorProvider,
      Provider<FlowObserverEmitter<SelectResult>> selectItemEmitterProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.selectInteractorProvider = selectInteractorProvider;
    this.selectItemEmitterProvider = selectItemEmitterProvider;
  }

  /**
   * Each call reads every provider anew, so whether two calls share a dependency instance depends
   * on how each binding is scoped.
   */
  public SelectViewModelFactory get(SelectParams params) {
    return newInstance(params, resourceProviderProvider.get(), selectInteractorProvider.get(),
        selectItemEmitterProvider.get());
  }

  public static SelectViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SelectInteractor> selectInteractorProvider,
      Provider<FlowObserverEmitter<SelectResult>> selectItemEmitterProvider) {
    return new SelectViewModelFactory_Factory(resourceProviderProvider, selectInteractorProvider,
        selectItemEmitterProvider);
  }

  /**
   * Argument order here mirrors the SelectViewModelFactory constructor, so keep the two in step
   * when a dependency is added or removed.
   */
  public static SelectViewModelFactory newInstance(SelectParams params,
      ResourceProvider resourceProvider, SelectInteractor selectInteractor,
      FlowObserverEmitter<SelectResult> selectItemEmitter) {
    return new SelectViewModelFactory(params, resourceProvider, selectInteractor,
        selectItemEmitter);
  }
}
