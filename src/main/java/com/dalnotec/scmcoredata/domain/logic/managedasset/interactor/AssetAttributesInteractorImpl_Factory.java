/*
 * Builds AssetAttributesInteractorImpl from ten dependencies. These are a dispatcher source, three
 * repositories (assets, managed assets and refrigeration) and six use cases: refrigerant fields,
 * creating an asset for a work order or a location, fetching creation or edit attributes, and
 * editing an asset. The constructor captures all ten providers and get() queries them together.
 * Their results flow in a fixed order through newInstance into the interactor's constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor;

import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForLocationUseCase;
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForWorkOrderUseCase;
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetCreationAssetAttributeUseCase;
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetEditAssetAttributeUseCase;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.EditAssetUseCase;
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.GetRefrigerantFieldsUseCase;
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository;
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AssetAttributesInteractorImpl on every get().
 */
public final class AssetAttributesInteractorImpl_Factory implements Factory<AssetAttributesInteractorImpl> {
  /**
   * A Provider of a DispatcherProvider, so one get() call yields the DispatcherProvider object
   * that the interactor receives.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AssetsRepository> assetsRepositoryProvider;

  /**
   * AssetsRepository and ManagedAssetsRepository are separate types, each with its own provider
   * and constructor slot.
   */
  private final Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider;

  /**
   * RefrigerationRepository also appears as a dependency in both asset-creation use case
   * factories, besides this direct slot.
   */
  private final Provider<RefrigerationRepository> refrigerationRepositoryProvider;

  /**
   * GetRefrigerantFieldsUseCase takes no constructor arguments, as its own factory's newInstance
   * shows.
   */
  private final Provider<GetRefrigerantFieldsUseCase> getRefrigerantFieldsUseCaseProvider;

  /**
   * Typed by the api-level use case interfaces rather than the Impl classes, so whichever
   * implementation is bound to each interface gets injected.
   */
  private final Provider<CreateAssetForWorkOrderUseCase> createAssetForWorkOrderUseCaseProvider;

  private final Provider<CreateAssetForLocationUseCase> createAssetForLocationUseCaseProvider;

  /**
   * The creation and edit attribute lookups arrive as two separate interface dependencies.
   */
  private final Provider<GetCreationAssetAttributeUseCase> getCreationAssetAttributeUseCaseProvider;

  private final Provider<GetEditAssetAttributeUseCase> getEditAssetAttributeUseCaseProvider;

  /**
   * EditAssetUseCase is a concrete class from the domain usecase package, not an interface.
   */
  private final Provider<EditAssetUseCase> editAssetUseCaseProvider;

  /**
   * Stores all ten providers without resolving any. Every slot has a distinct Provider type, so
   * passing them in the wrong order is a compile error rather than a silent mix-up.
   */
  public AssetAttributesInteractorImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AssetsRepository> assetsRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<RefrigerationRepository> refrigerationRepositoryProvider, Provider<GetRefrigerantFieldsUseCase> getRefrigerantFieldsUseCaseProvider, Provider<CreateAssetForWorkOrderUseCase> createAssetForWorkOrderUseCaseProvider, Provider<CreateAssetForLocationUseCase> createAssetForLocationUseCaseProvider, Provider<GetCreationAssetAttributeUseCase> getCreationAssetAttributeUseCaseProvider, Provider<GetEditAssetAttributeUseCase> getEditAssetAttributeUseCaseProvider, Provider<EditAssetUseCase> editAssetUseCaseProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.managedAssetsRepositoryProvider = managedAssetsRepositoryProvider;
    this.refrigerationRepositoryProvider = refrigerationRepositoryProvider;
    this.getRefrigerantFieldsUseCaseProvider = getRefrigerantFieldsUseCaseProvider;
    this.createAssetForWorkOrderUseCaseProvider = createAssetForWorkOrderUseCaseProvider;
    this.createAssetForLocationUseCaseProvider = createAssetForLocationUseCaseProvider;
    this.getCreationAssetAttributeUseCaseProvider = getCreationAssetAttributeUseCaseProvider;
    this.getEditAssetAttributeUseCaseProvider = getEditAssetAttributeUseCaseProvider;
    this.editAssetUseCaseProvider = editAssetUseCaseProvider;
  }

  @Override
  public AssetAttributesInteractorImpl get() {
    // Resolves the ten providers left to right, dispatcher first and edit use case last. If any
    // get() throws, the providers after it are never called and no interactor is made. Each
    // successful call yields a new interactor.
    return newInstance(dispatcherProviderProvider.get(), assetsRepositoryProvider.get(), managedAssetsRepositoryProvider.get(), refrigerationRepositoryProvider.get(), getRefrigerantFieldsUseCaseProvider.get(), createAssetForWorkOrderUseCaseProvider.get(), createAssetForLocationUseCaseProvider.get(), getCreationAssetAttributeUseCaseProvider.get(), getEditAssetAttributeUseCaseProvider.get(), editAssetUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same ten providers in the same order.
   */
  public static AssetAttributesInteractorImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AssetsRepository> assetsRepositoryProvider, Provider<ManagedAssetsRepository> managedAssetsRepositoryProvider, Provider<RefrigerationRepository> refrigerationRepositoryProvider, Provider<GetRefrigerantFieldsUseCase> getRefrigerantFieldsUseCaseProvider, Provider<CreateAssetForWorkOrderUseCase> createAssetForWorkOrderUseCaseProvider, Provider<CreateAssetForLocationUseCase> createAssetForLocationUseCaseProvider, Provider<GetCreationAssetAttributeUseCase> getCreationAssetAttributeUseCaseProvider, Provider<GetEditAssetAttributeUseCase> getEditAssetAttributeUseCaseProvider, Provider<EditAssetUseCase> editAssetUseCaseProvider) {
    return new AssetAttributesInteractorImpl_Factory(dispatcherProviderProvider, assetsRepositoryProvider, managedAssetsRepositoryProvider, refrigerationRepositoryProvider, getRefrigerantFieldsUseCaseProvider, createAssetForWorkOrderUseCaseProvider, createAssetForLocationUseCaseProvider, getCreationAssetAttributeUseCaseProvider, getEditAssetAttributeUseCaseProvider, editAssetUseCaseProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved, with no provider involved,
   * for callers that hold them directly.
   */
  public static AssetAttributesInteractorImpl newInstance(DispatcherProvider dispatcherProvider, AssetsRepository assetsRepository, ManagedAssetsRepository managedAssetsRepository, RefrigerationRepository refrigerationRepository, GetRefrigerantFieldsUseCase getRefrigerantFieldsUseCase, CreateAssetForWorkOrderUseCase createAssetForWorkOrderUseCase, CreateAssetForLocationUseCase createAssetForLocationUseCase, GetCreationAssetAttributeUseCase getCreationAssetAttributeUseCase, GetEditAssetAttributeUseCase getEditAssetAttributeUseCase, EditAssetUseCase editAssetUseCase) {
    return new AssetAttributesInteractorImpl(dispatcherProvider, assetsRepository, managedAssetsRepository, refrigerationRepository, getRefrigerantFieldsUseCase, createAssetForWorkOrderUseCase, createAssetForLocationUseCase, getCreationAssetAttributeUseCase, getEditAssetAttributeUseCase, editAssetUseCase);
  }
}
