/*
 * Builds ExplainReasonViewModelFactory instances for the assisted Factory. It holds one Provider
 * for each injected constructor argument. get takes the per-screen ExplainReasonParams, draws a
 * value from each Provider at that moment, and hands everything to newInstance, which calls the
 * constructor. ExplainReasonViewModelFactory_Factory_Impl calls get from its create.
 */
package com.dalnotec.features.managedasset.explainreason;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams;
import com.dalnotec.features.select.mapper.TextSelectUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor;
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig;

import javax.inject.Provider;

public final class ExplainReasonViewModelFactory_Factory {
  /**
   * Params have no Provider field because they differ per call and arrive as get's argument.
   */
  private final Provider<TextSelectItemsInteractor<TextSelectConfig>> manageAssetLoadUseCaseProvider;

  private final Provider<TextSelectUiMapper> textSelectUiMapperProvider;

  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * The constructor marks this argument with FlowContainerExceptionsObserver, so the graph
   * supplies the emitter bound under that qualifier.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public ExplainReasonViewModelFactory_Factory(
      Provider<TextSelectItemsInteractor<TextSelectConfig>> manageAssetLoadUseCaseProvider,
      Provider<TextSelectUiMapper> textSelectUiMapperProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.manageAssetLoadUseCaseProvider = manageAssetLoadUseCaseProvider;
    this.textSelectUiMapperProvider = textSelectUiMapperProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Each call asks every Provider again, so whether two factories share a dependency depends on
   * how that Provider is scoped, not on this class.
   */
  public ExplainReasonViewModelFactory get(ExplainReasonParams params) {
    return newInstance(params, manageAssetLoadUseCaseProvider.get(), textSelectUiMapperProvider.get(),
        assetValidationInteractorProvider.get(), resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  /**
   * Entry point used when wiring the graph; it only stores the Providers and calls none of them,
   * so nothing is built until get runs.
   */
  public static ExplainReasonViewModelFactory_Factory create(
      Provider<TextSelectItemsInteractor<TextSelectConfig>> manageAssetLoadUseCaseProvider,
      Provider<TextSelectUiMapper> textSelectUiMapperProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new ExplainReasonViewModelFactory_Factory(manageAssetLoadUseCaseProvider,
        textSelectUiMapperProvider, assetValidationInteractorProvider, resourceProviderProvider,
        dispatcherProviderProvider, exceptionsEmitterProvider);
  }

  /**
   * Direct path to the constructor without Providers, so a caller with ready values, such as a
   * test, can build the factory. Params come first, then the dependencies in constructor order.
   */
  public static ExplainReasonViewModelFactory newInstance(ExplainReasonParams params,
      TextSelectItemsInteractor<TextSelectConfig> manageAssetLoadUseCase,
      TextSelectUiMapper textSelectUiMapper, AssetValidationInteractor assetValidationInteractor,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new ExplainReasonViewModelFactory(params, manageAssetLoadUseCase, textSelectUiMapper,
        assetValidationInteractor, resourceProvider, dispatcherProvider, exceptionsEmitter);
  }
}
