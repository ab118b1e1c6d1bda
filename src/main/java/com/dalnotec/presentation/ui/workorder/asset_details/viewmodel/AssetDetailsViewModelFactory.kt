/*
 * Builds the AssetDetailsViewModel for one asset screen. Dagger supplies the repositories,
 * interactors, use cases and resource provider through the injected constructor. The asset,
 * location id and reason arrive at runtime through the nested assisted Factory. A caller first
 * calls Factory.create with those three values, then hands the returned object to
 * ViewModelProvider. The provider calls the create override, which returns a new
 * AssetDetailsViewModel built from the values this instance holds.
 */
package com.dalnotec.presentation.ui.workorder.asset_details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase
import com.dalnotec.domain.interactor.asset.GetAssetChangeLogUseCase
import com.dalnotec.domain.interactor.asset.UpdateAssetLocationUseCase
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetValidator
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AssetDetailsViewModelFactory @AssistedInject constructor(
    @Assisted val asset: Asset,
    @Assisted val locationId: Int,
    @Assisted val reason: AssetDetailFragment.Reason,
    private val assetValidationRulesRepo: IAssetValidationRulesRepo,
    private val issueRepo: IssueRepo,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val assetValidator: AssetValidator,
    private val scmUserAccess: ScmUserAccess,
    private val getAssetChangeLogUseCase: GetAssetChangeLogUseCase,
    private val updateAssetLocationUseCase: UpdateAssetLocationUseCase,
    private val getAssetByIdUseCase: GetAssetByIdUseCase,
    private val resources: ResourceProvider,
) : ViewModelProvider.Factory {

    /**
     * Dagger generates this interface's implementation. Its create is the way to get this factory
     * with the three runtime values bound, because the constructor mixes them with injected
     * dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            asset: Asset,
            locationId: Int,
            reason: AssetDetailFragment.Reason,
        ): AssetDetailsViewModelFactory
    }

    /**
     * modelClass is never read, so the result is always an AssetDetailsViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AssetDetailsViewModel(
            asset = asset,
            locationId = locationId,
            reason = reason,
            assetValidationRulesRepo = assetValidationRulesRepo,
            issueRepo = issueRepo,
            storeLocationInteractor = storeLocationInteractor,
            assetValidator = assetValidator,
            scmUserAccess = scmUserAccess,
            getAssetChangeLogUseCase = getAssetChangeLogUseCase,
            updateAssetLocationUseCase = updateAssetLocationUseCase,
            getAssetByIdUseCase = getAssetByIdUseCase,
            resources = resources
        ) as T
    }
}
