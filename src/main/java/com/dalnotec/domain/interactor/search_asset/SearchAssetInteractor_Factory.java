/*
 * Supplies SearchAssetInteractor instances from two providers held since construction: get() asks
 * each for a value and passes both to newInstance, which calls the interactor's constructor.
 * Nothing is cached here, so whether the repositories are shared between interactors depends on
 * the providers passed in.
 */
package com.dalnotec.domain.interactor.search_asset;

import com.dalnotec.datasource.findassset.IAssetPagingRepository;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchAssetInteractor on every get().
 */
public final class SearchAssetInteractor_Factory implements Factory<SearchAssetInteractor> {
  private final Provider<IAssetPagingRepository> assetPagingRepositoryProvider;

  private final Provider<IAssetValidationRulesRepo> validationRulesRepoProvider;

  public SearchAssetInteractor_Factory(Provider<IAssetPagingRepository> assetPagingRepositoryProvider, Provider<IAssetValidationRulesRepo> validationRulesRepoProvider) {
    this.assetPagingRepositoryProvider = assetPagingRepositoryProvider;
    this.validationRulesRepoProvider = validationRulesRepoProvider;
  }

  @Override
  public SearchAssetInteractor get() {
    // Resolves both providers on every call, in constructor order; if either throws, no interactor
    // is built.
    return newInstance(assetPagingRepositoryProvider.get(), validationRulesRepoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static SearchAssetInteractor_Factory create(Provider<IAssetPagingRepository> assetPagingRepositoryProvider, Provider<IAssetValidationRulesRepo> validationRulesRepoProvider) {
    return new SearchAssetInteractor_Factory(assetPagingRepositoryProvider, validationRulesRepoProvider);
  }

  public static SearchAssetInteractor newInstance(IAssetPagingRepository assetPagingRepository, IAssetValidationRulesRepo validationRulesRepo) {
    return new SearchAssetInteractor(assetPagingRepository, validationRulesRepo);
  }
}
