/*
 * Builds TextSelectViewModelFactory objects from a caller-supplied SelectParams plus five
 * dependencies held as providers. get fetches one value from each provider and passes them, with
 * the params, to newInstance, which invokes the constructor in that argument order. create is the
 * static route to this holder, and TextSelectViewModelFactory_Factory_Impl forwards its calls to
 * get.
 */
package com.dalnotec.features.select;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.select.mapper.TextSelectUiMapper;
import com.dalnotec.features.select.model.SelectParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor;
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextSelectViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  // The provider is typed for an interactor parameterised on TextSelectConfig, so only a binding
  // of exactly that generic type can fill it.
  private final Provider<TextSelectItemsInteractor<TextSelectConfig>> textSelectItemsInteractorProvider;

  private final Provider<TextSelectUiMapper> textSelectUiMapperProvider;

  // Only stores the providers, so nothing is fetched until get is called.
  public TextSelectViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<TextSelectItemsInteractor<TextSelectConfig>> textSelectItemsInteractorProvider,
      Provider<TextSelectUiMapper> textSelectUiMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.textSelectItemsInteractorProvider = textSelectItemsInteractorProvider;
    this.textSelectUiMapperProvider = textSelectUiMapperProvider;
  }

  // SelectParams is the only per-call input, and it is passed on unchecked. Each call asks every
  // provider again, so whether results share a resource provider, dispatcher, emitter, interactor
  // or mapper depends on their bindings.
  public TextSelectViewModelFactory get(SelectParams selectParams) {
    return newInstance(selectParams, resourceProvider.get(), dispatcherProvider.get(), exceptionsEmitterProvider.get(), textSelectItemsInteractorProvider.get(), textSelectUiMapperProvider.get());
  }

  public static TextSelectViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<TextSelectItemsInteractor<TextSelectConfig>> textSelectItemsInteractorProvider,
      Provider<TextSelectUiMapper> textSelectUiMapperProvider) {
    return new TextSelectViewModelFactory_Factory(resourceProvider, dispatcherProvider, exceptionsEmitterProvider, textSelectItemsInteractorProvider, textSelectUiMapperProvider);
  }

  // Lets callers that already hold the five dependencies skip the providers altogether.
  public static TextSelectViewModelFactory newInstance(SelectParams selectParams,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      TextSelectItemsInteractor<TextSelectConfig> textSelectItemsInteractor,
      TextSelectUiMapper textSelectUiMapper) {
    return new TextSelectViewModelFactory(selectParams, resourceProvider, dispatcherProvider, exceptionsEmitter, textSelectItemsInteractor, textSelectUiMapper);
  }
}
