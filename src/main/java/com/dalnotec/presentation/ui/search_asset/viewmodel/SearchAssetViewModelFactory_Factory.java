/*
 * Builds SearchAssetViewModelFactory instances that take two runtime values, a location id and a
 * trade, along with six injected dependencies. The providers are stored at construction, and
 * get(locationId, trade) resolves all six anew and hands them to newInstance, which calls the
 * constructor. Unlike the other factories here, the runtime values are not first: the
 * ResourceProvider comes before them, so newInstance interleaves injected and runtime arguments.
 * SearchAssetViewModelFactory_Factory_Impl adapts this class to
 * SearchAssetViewModelFactory.Factory.
 */
package com.dalnotec.presentation.ui.search_asset.viewmodel;

import com.dalnotec.domain.interactor.asset.GetAssetByAssetTagUseCase;
import com.dalnotec.domain.interactor.search_asset.SearchAssetInteractor;
import com.dalnotec.domain.interactor.trade.GetTradeListForStoreUseCase;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.search_asset.SearchAssetValidator;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;

import javax.inject.Provider;

public final class SearchAssetViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<GetTradeListForStoreUseCase> getTradeListForStoreUseCaseProvider;

  private final Provider<SearchAssetInteractor> searchAssetInteractorProvider;

  private final Provider<GetAssetByAssetTagUseCase> getAssetByAssetTagProvider;

  /**
   * The validator is resolved on each get call like the other dependencies, so each built
   * view-model factory receives its own lookup of the SearchAssetValidator binding.
   */
  private final Provider<SearchAssetValidator> validatorProvider;

  private final Provider<IAssetValidationRulesRepo> validationRulesRepoProvider;

  public SearchAssetViewModelFactory_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<GetTradeListForStoreUseCase> getTradeListForStoreUseCaseProvider,
      Provider<SearchAssetInteractor> searchAssetInteractorProvider,
      Provider<GetAssetByAssetTagUseCase> getAssetByAssetTagProvider,
      Provider<SearchAssetValidator> validatorProvider,
      Provider<IAssetValidationRulesRepo> validationRulesRepoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getTradeListForStoreUseCaseProvider = getTradeListForStoreUseCaseProvider;
    this.searchAssetInteractorProvider = searchAssetInteractorProvider;
    this.getAssetByAssetTagProvider = getAssetByAssetTagProvider;
    this.validatorProvider = validatorProvider;
    this.validationRulesRepoProvider = validationRulesRepoProvider;
  }

  /**
   * locationId is a primitive int and cannot be null. trade is passed on as given, with no null or
   * empty check here. For example, get(12, t) builds a factory from the resources, 12, t and then
   * the five remaining dependencies.
   */
  public SearchAssetViewModelFactory get(int locationId, String trade) {
    return newInstance(resourcesProvider.get(), locationId, trade,
        getTradeListForStoreUseCaseProvider.get(), searchAssetInteractorProvider.get(),
        getAssetByAssetTagProvider.get(), validatorProvider.get(),
        validationRulesRepoProvider.get());
  }

  public static SearchAssetViewModelFactory_Factory create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<GetTradeListForStoreUseCase> getTradeListForStoreUseCaseProvider,
      Provider<SearchAssetInteractor> searchAssetInteractorProvider,
      Provider<GetAssetByAssetTagUseCase> getAssetByAssetTagProvider,
      Provider<SearchAssetValidator> validatorProvider,
      Provider<IAssetValidationRulesRepo> validationRulesRepoProvider) {
    return new SearchAssetViewModelFactory_Factory(resourcesProvider,
        getTradeListForStoreUseCaseProvider, searchAssetInteractorProvider,
        getAssetByAssetTagProvider, validatorProvider, validationRulesRepoProvider);
  }

  /**
   * The parameter order mirrors the constructor. All eight parameters have distinct types, so a
   * misordered call would not compile.
   */
  public static SearchAssetViewModelFactory newInstance(ResourceProvider resources, int locationId,
      String trade, GetTradeListForStoreUseCase getTradeListForStoreUseCase,
      SearchAssetInteractor searchAssetInteractor, GetAssetByAssetTagUseCase getAssetByAssetTag,
      SearchAssetValidator validator, IAssetValidationRulesRepo validationRulesRepo) {
    return new SearchAssetViewModelFactory(resources, locationId, trade,
        getTradeListForStoreUseCase, searchAssetInteractor, getAssetByAssetTag, validator,
        validationRulesRepo);
  }
}
