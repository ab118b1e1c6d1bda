/*
 * Creates TextSelectViewModelFactory objects from a caller-supplied SelectParams and five
 * dependencies held as providers: resources, dispatchers, an emitter for Throwable values, an
 * items interactor typed on TextSelectConfig, and a UI mapper. The constructor and the static
 * create only store the providers. get resolves every provider on each call and passes the
 * results, together with the params, to newInstance, which alone invokes the constructor. A change
 * to that constructor's parameters therefore needs matching edits in newInstance, get and the set
 * of fields.
 */
package com.dalnotec.commonfeatures.textselect;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.textselect.domain.TextSelectItemsInteractor;
import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectConfig;
import com.dalnotec.commonfeatures.textselect.mapper.TextSelectUiMapper;
import com.dalnotec.commonfeatures.textselect.model.SelectParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import javax.inject.Provider;

public final class TextSelectViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Emitter for Throwable values, handed to the view-model factory as its exceptionsEmitter
   * argument.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<TextSelectItemsInteractor<TextSelectConfig>> textSelectItemsInteractorProvider;

  private final Provider<TextSelectUiMapper> textSelectUiMapperProvider;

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

  /**
   * SelectParams is the only per-call input. For two calls with different params, the five
   * dependencies are fetched again each time and are not cached here.
   */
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

  /**
   * Parameter order mirrors the TextSelectViewModelFactory constructor, with the params first.
   */
  public static TextSelectViewModelFactory newInstance(SelectParams selectParams,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      TextSelectItemsInteractor<TextSelectConfig> textSelectItemsInteractor,
      TextSelectUiMapper textSelectUiMapper) {
    return new TextSelectViewModelFactory(selectParams, resourceProvider, dispatcherProvider, exceptionsEmitter, textSelectItemsInteractor, textSelectUiMapper);
  }
}
