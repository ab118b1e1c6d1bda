/*
 * Holds providers for the twelve graph-supplied dependencies of
 * WorkOrderAssetWithValidationStatusesViewModelFactory. It combines them with a
 * ValidationStatusesParams value that only the caller knows. get(params) resolves every provider
 * and passes the params and the twelve results to newInstance, which calls the constructor. This
 * class does not implement Dagger's Factory, because building the object needs that runtime
 * argument. Callers reach it through
 * WorkOrderAssetWithValidationStatusesViewModelFactory_Factory_Impl.
 */
package com.dalnotec.features.managedasset.assets.validationOn;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper;
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper;
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams;
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;

import javax.inject.Provider;

/**
 * There is no no-argument get(). Every instance needs a ValidationStatusesParams supplied at call
 * time, so the graph cannot create one unaided.
 */
public final class WorkOrderAssetWithValidationStatusesViewModelFactory_Factory {
  /**
   * Each field is a provider, not a resolved value. That keeps creating this class cheap and lets
   * each get(params) call fetch its dependencies fresh.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AssetDataUiMapper> assetUiMapperProvider;

  private final Provider<ManagedAssetInteractor> managedAssetsInteractorProvider;

  private final Provider<FindAssetsInteractor> findAssetsInteractorProvider;

  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider;

  /**
   * The field named nfcProvider holds a Provider of NfcProvider. Calling get() on it returns the
   * NfcProvider that is passed to the view-model factory.
   */
  private final Provider<NfcProvider> nfcProvider;

  private final Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider;

  private final Provider<AssetValidationInteractor> assetValidationInteractorProvider;

  public WorkOrderAssetWithValidationStatusesViewModelFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssetDataUiMapper> assetUiMapperProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider,
      Provider<NfcProvider> nfcProvider,
      Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider) {
    // The assignments only store the providers. None of them is called until get(params).
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.assetUiMapperProvider = assetUiMapperProvider;
    this.managedAssetsInteractorProvider = managedAssetsInteractorProvider;
    this.findAssetsInteractorProvider = findAssetsInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.workOrderShortDetailUiMapperProvider = workOrderShortDetailUiMapperProvider;
    this.nfcProvider = nfcProvider;
    this.bottomSheetActionsPairMapperProvider = bottomSheetActionsPairMapperProvider;
    this.assetValidationInteractorProvider = assetValidationInteractorProvider;
  }

  /**
   * params is passed through unchanged, with no null check here. The twelve providers are resolved
   * on every call. Two calls with the same params give two separate view-model factories, and they
   * share dependencies only where a provider is scoped.
   */
  public WorkOrderAssetWithValidationStatusesViewModelFactory get(
      ValidationStatusesParams params) {
    // The argument order is params first, then the twelve dependencies in field order, which
    // matches newInstance.
    return newInstance(params, resourceProvider.get(), dispatcherProvider.get(), assetUiMapperProvider.get(), managedAssetsInteractorProvider.get(), findAssetsInteractorProvider.get(), managedAssetsPermissionsInteractorProvider.get(), exceptionMapperProvider.get(), exceptionsEmitterProvider.get(), workOrderShortDetailUiMapperProvider.get(), nfcProvider.get(), bottomSheetActionsPairMapperProvider.get(), assetValidationInteractorProvider.get());
  }

  /**
   * This has the same effect as the public constructor, and its argument order must match it
   * exactly. Several parameters are providers of interactors, so putting them in the wrong order
   * would still fail to compile, because their types differ.
   */
  public static WorkOrderAssetWithValidationStatusesViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssetDataUiMapper> assetUiMapperProvider,
      Provider<ManagedAssetInteractor> managedAssetsInteractorProvider,
      Provider<FindAssetsInteractor> findAssetsInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<WorkOrderShortDetailUiMapper> workOrderShortDetailUiMapperProvider,
      Provider<NfcProvider> nfcProvider,
      Provider<BottomSheetActionsPairMapper> bottomSheetActionsPairMapperProvider,
      Provider<AssetValidationInteractor> assetValidationInteractorProvider) {
    return new WorkOrderAssetWithValidationStatusesViewModelFactory_Factory(
        resourceProvider, dispatcherProvider, assetUiMapperProvider, managedAssetsInteractorProvider, findAssetsInteractorProvider, managedAssetsPermissionsInteractorProvider, exceptionMapperProvider, exceptionsEmitterProvider, workOrderShortDetailUiMapperProvider, nfcProvider, bottomSheetActionsPairMapperProvider, assetValidationInteractorProvider);
  }

  /**
   * This builds the view-model factory from resolved values without using any provider. It suits
   * callers that already hold the twelve dependencies and a ValidationStatusesParams.
   */
  public static WorkOrderAssetWithValidationStatusesViewModelFactory newInstance(
      ValidationStatusesParams validationStatusesParams, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider, AssetDataUiMapper assetUiMapper,
      ManagedAssetInteractor managedAssetsInteractor, FindAssetsInteractor findAssetsInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      ExceptionMapper exceptionMapper, FlowObserverEmitter<Throwable> exceptionsEmitter,
      WorkOrderShortDetailUiMapper workOrderShortDetailUiMapper, NfcProvider nfcProvider,
      BottomSheetActionsPairMapper bottomSheetActionsPairMapper,
      AssetValidationInteractor assetValidationInteractor) {
    // The arguments are forwarded one-to-one in the constructor's order. This method adds no
    // checks or defaults.
    return new WorkOrderAssetWithValidationStatusesViewModelFactory(validationStatusesParams, resourceProvider, dispatcherProvider, assetUiMapper, managedAssetsInteractor, findAssetsInteractor, managedAssetsPermissionsInteractor, exceptionMapper, exceptionsEmitter, workOrderShortDetailUiMapper, nfcProvider, bottomSheetActionsPairMapper, assetValidationInteractor);
  }
}
