/*
 * Builds AssetDetailsViewModelFactory objects by joining three values known only at call time (an
 * asset, a location id and a reason) with nine dependencies pulled from javax.inject providers.
 * The constructor or the static create stores the providers once. Each get call then asks every
 * provider for a value and passes the whole set to newInstance, call-time values first, which
 * calls the factory's constructor. AssetDetailsViewModelFactory_Factory_Impl holds an instance of
 * this class and forwards its create calls to get.
 */
package com.dalnotec.presentation.ui.workorder.asset_details.viewmodel;

import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase;
import com.dalnotec.domain.interactor.asset.GetAssetChangeLogUseCase;
import com.dalnotec.domain.interactor.asset.UpdateAssetLocationUseCase;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetValidator;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.domain.models.asset.Asset;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AssetDetailsViewModelFactory_Factory {
  // Each field holds the Provider, not its value, so get resolves the dependency again on every
  // call; whether that yields a shared or a new object depends on how the provider is bound.
  private final Provider<IAssetValidationRulesRepo> assetValidationRulesRepoProvider;

  private final Provider<IssueRepo> issueRepoProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<AssetValidator> assetValidatorProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<GetAssetChangeLogUseCase> getAssetChangeLogUseCaseProvider;

  private final Provider<UpdateAssetLocationUseCase> updateAssetLocationUseCaseProvider;

  private final Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  // Only stores the nine providers; none is called here, so a provider that cannot supply a value
  // fails only when get runs.
  public AssetDetailsViewModelFactory_Factory(
      Provider<IAssetValidationRulesRepo> assetValidationRulesRepoProvider,
      Provider<IssueRepo> issueRepoProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<AssetValidator> assetValidatorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<GetAssetChangeLogUseCase> getAssetChangeLogUseCaseProvider,
      Provider<UpdateAssetLocationUseCase> updateAssetLocationUseCaseProvider,
      Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.assetValidationRulesRepoProvider = assetValidationRulesRepoProvider;
    this.issueRepoProvider = issueRepoProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.assetValidatorProvider = assetValidatorProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.getAssetChangeLogUseCaseProvider = getAssetChangeLogUseCaseProvider;
    this.updateAssetLocationUseCaseProvider = updateAssetLocationUseCaseProvider;
    this.getAssetByIdUseCaseProvider = getAssetByIdUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Calls the nine providers in field order and hands their results, after the three call-time
  // arguments, to newInstance. locationId is a primitive int and cannot be null, while asset and
  // reason are passed on exactly as given.
  public AssetDetailsViewModelFactory get(Asset asset, int locationId, AssetDetailFragment.Reason reason) {
    return newInstance(asset, locationId, reason, assetValidationRulesRepoProvider.get(), issueRepoProvider.get(), storeLocationInteractorProvider.get(), assetValidatorProvider.get(), scmUserAccessProvider.get(), getAssetChangeLogUseCaseProvider.get(), updateAssetLocationUseCaseProvider.get(), getAssetByIdUseCaseProvider.get(), resourcesProvider.get());
  }

  // Same as calling the constructor with the same nine providers in the same order.
  public static AssetDetailsViewModelFactory_Factory create(
      Provider<IAssetValidationRulesRepo> assetValidationRulesRepoProvider,
      Provider<IssueRepo> issueRepoProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<AssetValidator> assetValidatorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<GetAssetChangeLogUseCase> getAssetChangeLogUseCaseProvider,
      Provider<UpdateAssetLocationUseCase> updateAssetLocationUseCaseProvider,
      Provider<GetAssetByIdUseCase> getAssetByIdUseCaseProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new AssetDetailsViewModelFactory_Factory(assetValidationRulesRepoProvider, issueRepoProvider, storeLocationInteractorProvider, assetValidatorProvider, scmUserAccessProvider, getAssetChangeLogUseCaseProvider, updateAssetLocationUseCaseProvider, getAssetByIdUseCaseProvider, resourcesProvider);
  }

  // Builds the factory from ready values instead of providers, for callers that already hold every
  // dependency; the twelve arguments reach the AssetDetailsViewModelFactory constructor in this
  // same order.
  public static AssetDetailsViewModelFactory newInstance(Asset asset, int locationId, AssetDetailFragment.Reason reason,
      IAssetValidationRulesRepo assetValidationRulesRepo, IssueRepo issueRepo,
      StoreLocationInteractor storeLocationInteractor, AssetValidator assetValidator,
      ScmUserAccess scmUserAccess, GetAssetChangeLogUseCase getAssetChangeLogUseCase,
      UpdateAssetLocationUseCase updateAssetLocationUseCase, GetAssetByIdUseCase getAssetByIdUseCase,
      ResourceProvider resources) {
    return new AssetDetailsViewModelFactory(asset, locationId, reason, assetValidationRulesRepo, issueRepo, storeLocationInteractor, assetValidator, scmUserAccess, getAssetChangeLogUseCase, updateAssetLocationUseCase, getAssetByIdUseCase, resources);
  }
}
