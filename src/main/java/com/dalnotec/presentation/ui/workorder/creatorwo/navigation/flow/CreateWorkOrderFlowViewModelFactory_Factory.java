/*
 * Assisted-injection factory for CreateWorkOrderFlowViewModelFactory. The caller of get supplies
 * the CreateWorkOrderParams at runtime, while the repository, the dispatcher provider and the
 * exceptions emitter come from Dagger providers. The class does not implement Dagger's Factory,
 * because get needs an argument. The _Impl class wraps it to expose the Factory interface that the
 * flow fragment receives.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;

import javax.inject.Provider;

public final class CreateWorkOrderFlowViewModelFactory_Factory {
  private final Provider<IAssetValidationRulesRepo> validationRulesRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  public CreateWorkOrderFlowViewModelFactory_Factory(
      Provider<IAssetValidationRulesRepo> validationRulesRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    this.validationRulesRepositoryProvider = validationRulesRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new factory bound to the given
   * params. params is passed on as given, with no check here.
   */
  public CreateWorkOrderFlowViewModelFactory get(CreateWorkOrderParams params) {
    return newInstance(params, validationRulesRepositoryProvider.get(),
        dispatcherProviderProvider.get(), exceptionsEmitterProvider.get());
  }

  public static CreateWorkOrderFlowViewModelFactory_Factory create(
      Provider<IAssetValidationRulesRepo> validationRulesRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider) {
    return new CreateWorkOrderFlowViewModelFactory_Factory(validationRulesRepositoryProvider,
        dispatcherProviderProvider, exceptionsEmitterProvider);
  }

  /**
   * Because it is static, it can build the factory from dependencies that are already resolved,
   * without any providers.
   */
  public static CreateWorkOrderFlowViewModelFactory newInstance(CreateWorkOrderParams params,
      IAssetValidationRulesRepo validationRulesRepository, DispatcherProvider dispatcherProvider,
      FlowObserverEmitter<Throwable> exceptionsEmitter) {
    return new CreateWorkOrderFlowViewModelFactory(params, validationRulesRepository,
        dispatcherProvider, exceptionsEmitter);
  }
}
