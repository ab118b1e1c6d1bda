/*
 * Assisted-injection factory for CreateAssetViewModelFactory. The ManagedAssetType is chosen by
 * the caller at runtime, while fifteen other dependencies, including five UI mappers and three
 * interactors, come from providers stored in fields. get(type) resolves all fifteen and passes
 * them with the type to newInstance(). newInstance() calls the constructor with the same sixteen
 * arguments in the same order.
 */
package com.dalnotec.features.managedasset.createasset;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.managedasset.common.mapper.AssetAttributesUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper;
import com.dalnotec.features.managedasset.common.mapper.AssetTypeRefrigerantAttributesUiMapper;
import com.dalnotec.features.managedasset.common.mapper.RefrigerationDescriptionUiParamsMapper;
import com.dalnotec.features.managedasset.common.mapper.SelectMultiplyOptionUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor;
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType;

import javax.inject.Provider;

/**
 * Has no dagger Factory interface because the asset type cannot come from a provider; callers must
 * pass it to get().
 */
public final class CreateAssetViewModelFactory_Factory {
  /**
   * Each Provider field is resolved only inside get(), so a view model factory receives the values
   * the bindings give at that moment, not at construction.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The Throwable emitter is passed straight through; this factory never emits into it itself.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<AssetAttributesUiMapper> assetAttributesUiMapperProvider;

  private final Provider<AssetTypeRefrigerantAttributesUiMapper> assetTypeRefrigerantAttributesUiMapperProvider;

  private final Provider<AssetParamsUiMapper> assetParamsUiMapperProvider;

  /**
   * When bound through RefrigerationDescriptionUiParamsMapper_Factory and
   * SelectMultiplyOptionUiMapper_Factory, this provider and the next yield a new mapper on every
   * get(), so each view model factory holds its own.
   */
  private final Provider<RefrigerationDescriptionUiParamsMapper> refrigerationDescriptionUiParamsMapperProvider;

  private final Provider<SelectMultiplyOptionUiMapper> selectMultiplyOptionUiMapperProvider;

  /**
   * Three interactor providers feed the view model factory: this one,
   * managedAssetsPermissionsInteractorProvider and storeLocationInteractorProvider below; get()
   * resolves them together.
   */
  private final Provider<AssetAttributesInteractor> assetAttributesInteractorProvider;

  private final Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  /**
   * The ScmUserAccess value is taken on each get() call like the rest, not captured when the
   * factory is built.
   */
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<VideoStoreProvider> videoStoreProviderProvider;

  /**
   * Stores all fifteen providers without calling any of them, so building this factory creates
   * none of the dependencies.
   */
  public CreateAssetViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<AssetAttributesUiMapper> assetAttributesUiMapperProvider,
      Provider<AssetTypeRefrigerantAttributesUiMapper> assetTypeRefrigerantAttributesUiMapperProvider,
      Provider<AssetParamsUiMapper> assetParamsUiMapperProvider,
      Provider<RefrigerationDescriptionUiParamsMapper> refrigerationDescriptionUiParamsMapperProvider,
      Provider<SelectMultiplyOptionUiMapper> selectMultiplyOptionUiMapperProvider,
      Provider<AssetAttributesInteractor> assetAttributesInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider) {
    // Assignments follow the parameter order; no provider is null-checked here, so a null provider
    // shows up only as a NullPointerException inside get().
    this.resourceProviderProvider = resourceProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.assetAttributesUiMapperProvider = assetAttributesUiMapperProvider;
    this.assetTypeRefrigerantAttributesUiMapperProvider = assetTypeRefrigerantAttributesUiMapperProvider;
    this.assetParamsUiMapperProvider = assetParamsUiMapperProvider;
    this.refrigerationDescriptionUiParamsMapperProvider = refrigerationDescriptionUiParamsMapperProvider;
    this.selectMultiplyOptionUiMapperProvider = selectMultiplyOptionUiMapperProvider;
    this.assetAttributesInteractorProvider = assetAttributesInteractorProvider;
    this.managedAssetsPermissionsInteractorProvider = managedAssetsPermissionsInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.videoStoreProviderProvider = videoStoreProviderProvider;
  }

  /**
   * Resolves all fifteen providers in declaration order and places managedAssetType first; for
   * example, two calls with two different asset types return two separate view model factories,
   * each fixed to its own type, while whether the other dependencies are shared depends on each
   * provider's binding.
   */
  public CreateAssetViewModelFactory get(ManagedAssetType managedAssetType) {
    return newInstance(managedAssetType, resourceProviderProvider.get(),
        exceptionsEmitterProvider.get(), assetAttributesUiMapperProvider.get(),
        assetTypeRefrigerantAttributesUiMapperProvider.get(), assetParamsUiMapperProvider.get(),
        refrigerationDescriptionUiParamsMapperProvider.get(),
        selectMultiplyOptionUiMapperProvider.get(), assetAttributesInteractorProvider.get(),
        managedAssetsPermissionsInteractorProvider.get(), dispatchersProvider.get(),
        mobileDateProviderProvider.get(), scmUserAccessProvider.get(),
        storeLocationInteractorProvider.get(), scAnalyticsProvider.get(),
        videoStoreProviderProvider.get());
  }

  /**
   * Returns a new factory per call; since all fifteen provider types differ, passing them out of
   * order fails to compile.
   */
  public static CreateAssetViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<AssetAttributesUiMapper> assetAttributesUiMapperProvider,
      Provider<AssetTypeRefrigerantAttributesUiMapper> assetTypeRefrigerantAttributesUiMapperProvider,
      Provider<AssetParamsUiMapper> assetParamsUiMapperProvider,
      Provider<RefrigerationDescriptionUiParamsMapper> refrigerationDescriptionUiParamsMapperProvider,
      Provider<SelectMultiplyOptionUiMapper> selectMultiplyOptionUiMapperProvider,
      Provider<AssetAttributesInteractor> assetAttributesInteractorProvider,
      Provider<ManagedAssetsPermissionsInteractor> managedAssetsPermissionsInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<VideoStoreProvider> videoStoreProviderProvider) {
    return new CreateAssetViewModelFactory_Factory(resourceProviderProvider,
        exceptionsEmitterProvider, assetAttributesUiMapperProvider,
        assetTypeRefrigerantAttributesUiMapperProvider, assetParamsUiMapperProvider,
        refrigerationDescriptionUiParamsMapperProvider, selectMultiplyOptionUiMapperProvider,
        assetAttributesInteractorProvider, managedAssetsPermissionsInteractorProvider,
        dispatchersProvider, mobileDateProviderProvider, scmUserAccessProvider,
        storeLocationInteractorProvider, scAnalyticsProvider, videoStoreProviderProvider);
  }

  /**
   * Takes resolved values rather than providers, so it can build a view model factory without any
   * dagger component; get() is provider resolution followed by this call.
   */
  public static CreateAssetViewModelFactory newInstance(ManagedAssetType managedAssetType,
      ResourceProvider resourceProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      AssetAttributesUiMapper assetAttributesUiMapper,
      AssetTypeRefrigerantAttributesUiMapper assetTypeRefrigerantAttributesUiMapper,
      AssetParamsUiMapper assetParamsUiMapper,
      RefrigerationDescriptionUiParamsMapper refrigerationDescriptionUiParamsMapper,
      SelectMultiplyOptionUiMapper selectMultiplyOptionUiMapper,
      AssetAttributesInteractor assetAttributesInteractor,
      ManagedAssetsPermissionsInteractor managedAssetsPermissionsInteractor,
      DispatcherProvider dispatchers, MobileDateProvider mobileDateProvider,
      ScmUserAccess scmUserAccess, StoreLocationInteractor storeLocationInteractor,
      SCAnalytics scAnalytics, VideoStoreProvider videoStoreProvider) {
    // Arguments go to the constructor by position in the order of the parameter list, with
    // managedAssetType first and videoStoreProvider last.
    return new CreateAssetViewModelFactory(managedAssetType, resourceProvider, exceptionsEmitter,
        assetAttributesUiMapper, assetTypeRefrigerantAttributesUiMapper, assetParamsUiMapper,
        refrigerationDescriptionUiParamsMapper, selectMultiplyOptionUiMapper,
        assetAttributesInteractor, managedAssetsPermissionsInteractor, dispatchers,
        mobileDateProvider, scmUserAccess, storeLocationInteractor, scAnalytics,
        videoStoreProvider);
  }
}
