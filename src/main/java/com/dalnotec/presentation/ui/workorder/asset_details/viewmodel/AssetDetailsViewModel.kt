/*
 * Backs an asset details screen: it starts from a given asset, loads the asset's change log on
 * creation, and lets the user either add the asset or move it to another location. Results go out
 * as LiveData for the asset, its history and validator results, while progress, hide-progress and
 * no-issues signals go out as side effects. Each load sends ShowProgress first and is registered
 * with addToDisposable; success hides the progress, and failures go through the private onError. A
 * location update reloads the history and the asset only after the update completes.
 */
package com.dalnotec.presentation.ui.workorder.asset_details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dalnotec.domain.interactor.asset.GetAssetByIdUseCase
import com.dalnotec.domain.interactor.asset.GetAssetChangeLogUseCase
import com.dalnotec.domain.interactor.asset.UpdateAssetLocationUseCase
import com.dalnotec.domain.interactor.base.observer.BaseCompletableResultObserver
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.presentation.ui.common.error.AppError
import com.dalnotec.presentation.ui.common.error.IError
import com.dalnotec.presentation.ui.common.validator.ValidatorResult
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.AssetToast
import com.dalnotec.presentation.ui.workorder.creatorwo.IAssetToast
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetRecordState
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetValidator
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.validationrules.AllowAssetChangeForMobile
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.tools.baseviewmodel.BaseViewModel
import com.dalnotec.localization.R as localizationR
import com.dalnotec.brandbook.R as drawablesR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor locationId is the location given to the validator, which can differ from the
 * asset's own locationId used for the issue lookup in onAddAsset.
 */
class AssetDetailsViewModel(
    asset: Asset,
    private val locationId: Int,
    private val reason: AssetDetailFragment.Reason,
    assetValidationRulesRepo: IAssetValidationRulesRepo,
    private val issueRepo: IssueRepo,
    private val storeLocationInteractor: StoreLocationInteractor,
    private val assetValidator: AssetValidator,
    internal val scmUserAccess: ScmUserAccess,
    private val getAssetChangeLogUseCase: GetAssetChangeLogUseCase,
    private val updateAssetLocationUseCase: UpdateAssetLocationUseCase,
    private val getAssetByIdUseCase: GetAssetByIdUseCase,
    private val resources: ResourceProvider
) : BaseViewModel<AssetDetailsViewModel.SideEffect>(),
    IError by AppError(),
    IAssetToast by AssetToast() {

    /**
     * One-off signals for the screen: ShowProgress carries an already localized text, and
     * NoAssetIssues means the asset-issue lookup returned an empty list.
     */
    sealed class SideEffect {
        data class ShowProgress(val text: String) : SideEffect()
        object NoAssetIssues : SideEffect()
        object HideProgress : SideEffect()
    }

    companion object {
        /**
         * Upper bound on shown history entries; for example, eight logs are cut to the first five,
         * while three logs stay as three.
         */
        private const val MAX_HISTORY_COUNT = 5
    }

    private val _validatorState =
        MutableLiveData<ValidatorResult<AssetRecordState>>()
    /**
     * Exposes each validator result mapped through AssetDetailsViewModelValidatorStateClosure, so
     * the screen only sees values after setAssetValidator runs.
     */
    val validatorState: LiveData<Event<ValidatorResult<AssetRecordState>>> =
        _validatorState.map(AssetDetailsViewModelValidatorStateClosure)

    /**
     * Seeded with the constructor asset, so onAsset has a value before any load; it is replaced
     * only by loadAssetById after a location update.
     */
    private val _assetData = MutableLiveData(asset)
    val onAsset: LiveData<Event<Asset>> = _assetData.map { Event(it) }

    /**
     * Starts as an empty list, so observers see no history until the change log arrives.
     */
    private val _history = MutableLiveData<List<AssetServiceHistory>>(emptyList())
    val history: LiveData<Event<List<AssetServiceHistory>>> = _history.map { Event(it) }

    /**
     * Read once in init and not reassigned afterwards, so later rule changes in the repository do
     * not reach the validator.
     */
    private var allowAssetChange: AllowAssetChangeForMobile

    init {
        loadHistory(asset.id)
        allowAssetChange = assetValidationRulesRepo.get().allowAssetChangeForMobile

        // The success toast is shown only when the screen was opened after a scan.
        if (reason == AssetDetailFragment.Reason.SCANNED) {
            showToast(localizationR.string.asset_successfully_scanned, drawablesR.drawable.ic_check_toast)
        }
    }

    private fun loadHistory(assetId: Int) {
        sendSideEffect(
            SideEffect.ShowProgress(
                resources.getString(
                    localizationR.string.Loading
                )
            )
        )
        val values = GetAssetChangeLogUseCase.RequestValues(assetId)
        // On success the log is trimmed to MAX_HISTORY_COUNT; on failure the shared onError hides
        // the progress.
        addToDisposable(getAssetChangeLogUseCase.execute(object : BaseSingleResultObserver<GetAssetChangeLogUseCase.ResponseValues>() {
            override fun onSuccess(response: GetAssetChangeLogUseCase.ResponseValues) {
                sendSideEffect(SideEffect.HideProgress)
                _history.value = response.logs.take(MAX_HISTORY_COUNT)
            }

            override fun onError(e: Throwable) {
                this@AssetDetailsViewModel.onError(e)
            }
        }, values))
    }

    fun onAddAsset() {
        // Returns without any side effect when there is no current asset.
        val value = _assetData.value ?: return

        viewModelScope.launch {
            // When creating, asset issues are checked unless the asset type is to be ignored
            when (reason) {
                // For TO_CREATE, the feature flag is read on the IO dispatcher; if it is enabled
                // the asset is validated at once, and otherwise execution falls through to the
                // asset-issue check below.
                AssetDetailFragment.Reason.TO_CREATE -> {
                    val isIgnore = withContext(Dispatchers.IO) {
                        scmUserAccess.isFeatureEnabled(
                            FeatureParams.IGNORE_ASSET_TYPE_ID
                        )
                    }

                    if (isIgnore) {
                        setAssetValidator(value)
                        return@launch
                    }
                }
                else -> {
                    // Every other reason skips the issue check and validates directly.
                    setAssetValidator(value)
                    return@launch
                }
            }

            // The lookup uses the asset's own locationId; if it fails or yields null, nothing
            // further happens and no progress or error is shown.
            storeLocationInteractor.getLocationById(value.locationId).getOrNull()?.let {
                loadAssetIssueList(it.subscriberId, it.id, value)
            }
        }
    }

    /**
     * Fetches the issues for the asset's type at the store location and decides the next step: an
     * empty list sends NoAssetIssues and skips validation, while a non-empty list runs the
     * validator.
     */
    private fun loadAssetIssueList(subscriberId: Int, locationId: Int, asset: Asset) {
        sendSideEffect(
            SideEffect.ShowProgress(
                resources.getString(
                    localizationR.string.Get_Issues
                )
            )
        )
        addToDisposable(
            issueRepo.loadAssetIssueListObservable(subscriberId, asset.type, locationId)
                .subscribeWith(object : BaseResultObserver<List<AssetIssue>>() {
                    override fun postSuccessful(data: List<AssetIssue>) {
                        sendSideEffect(SideEffect.HideProgress)
                        if (data.isEmpty()) {
                            sendSideEffect(SideEffect.NoAssetIssues)
                        } else {
                            setAssetValidator(asset)
                        }
                    }

                    override fun onError(e: Throwable) {
                        this@AssetDetailsViewModel.onError(e)
                    }
                })
        )
    }

    /**
     * Validates with the view model's locationId and the allowAssetChange rule read in init;
     * assigning value means this has to run on the main thread, as it does from the coroutine and
     * observer callbacks here.
     */
    private fun setAssetValidator(tempAsset: Asset) {
        _validatorState.value = assetValidator.validate(
            AssetValidator.Params(
                tempAsset,
                locationId,
                allowAssetChange
            )
        )
    }

    /**
     * Sends the update and, only when it completes, refreshes both the history and the asset, so
     * both reflect the new location.
     */
    fun onUpdateAssetLocation(asset: Asset, locationId: Int) {
        sendSideEffect(
            SideEffect.ShowProgress(
                resources.getString(
                    localizationR.string.Loading
                )
            )
        )
        val values = UpdateAssetLocationUseCase.RequestValues(asset.id, locationId)
        addToDisposable(updateAssetLocationUseCase.execute(object : BaseCompletableResultObserver() {
            override fun onComplete() {
                sendSideEffect(SideEffect.HideProgress)
                // Both reloads send their own ShowProgress, so a failure in either still hides the
                // progress through onError.
                loadHistory(asset.id)
                loadAssetById(asset.id)
            }

            override fun onError(error: Throwable) {
                this@AssetDetailsViewModel.onError(error)
            }
        }, values))
    }

    /**
     * On success the loaded asset replaces the current one, which triggers onAsset, and the
     * location-updated toast is shown.
     */
    private fun loadAssetById(id: Int) {
        sendSideEffect(
            SideEffect.ShowProgress(
                resources.getString(
                    localizationR.string.Loading
                )
            )
        )
        addToDisposable(
            getAssetByIdUseCase.execute(
                object : BaseSingleResultObserver<GetAssetByIdUseCase.ResponseValues>() {
                    override fun onSuccess(data: GetAssetByIdUseCase.ResponseValues) {
                        sendSideEffect(SideEffect.HideProgress)
                        _assetData.value = data.asset
                        showToast(localizationR.string.asset_location_updated, drawablesR.drawable.ic_check_toast)
                    }

                    override fun onError(error: Throwable) {
                        this@AssetDetailsViewModel.onError(error)
                    }
                },
                GetAssetByIdUseCase.RequestValues(id)
            )
        )
    }

    /**
     * Shared failure path: the progress shown by the failed call is hidden first, then the
     * throwable is passed on to onThrowable.
     */
    private fun onError(throwable: Throwable) {
        sendSideEffect(SideEffect.HideProgress)
        onThrowable(throwable)
    }
}
