/*
 * Checks a scanned or selected asset against a work order and builds the error dialogs shown when
 * they do not match. findAssetInDatabase and finishValidation launch coroutine blocks held in
 * separate closure objects. Each of those launches also gets a completion handler built from
 * onLoading. validateAsset reads a flag on the background dispatcher and then runs
 * processValidation. Every result is reported through callbacks supplied by the caller, not
 * through return values. Dialog text comes from ResourceProvider, and the answer lists are built
 * from enum values mapped through BottomSheetActionsPairMapper.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.features.managedasset.assetdetails.model.DifferentAssetsAnswers
import com.dalnotec.features.managedasset.assetdetails.model.DifferentLocationsAnswers
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper
import com.dalnotec.features.managedasset.validation.main.ScanErrorAnswersV2
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.toolskit.extensions.safeLaunch

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The internal constructor properties are read by the closure classes in this package, such as the
 * find-assets block that calls findAssetsInteractor. exceptionsEmitter stays private and is only
 * handed over for use as an exception handler.
 */
class AssetValidationDelegateImpl @Inject constructor(
    internal val findAssetsInteractor: FindAssetsInteractor,
    internal val bottomSheetActionsPairMapper: BottomSheetActionsPairMapper,
    internal val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    internal val assetValidationInteractor: AssetValidationInteractor,
    internal val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val dispatcherProvider: DispatcherProvider
) : AssetValidationDelegate {

    /**
     * Declared on CoroutineScope, so safeLaunch runs in the caller's scope. The lookup itself is
     * left to the closure block, which receives the scan text, the work order id and all three
     * callbacks.
     */
    override fun CoroutineScope.findAssetInDatabase(
        scanResult: String,
        workOrderId: Int,
        onLoading: (Boolean) -> Unit,
        onValidationFailed: (params: ActionsBottomSheetDialogParams) -> Unit,
        onValidationSuccess: (assetsId: List<Asset>) -> Unit
    ) {
        // invokeOnCompletion fires after the job ends normally, by failure or by cancellation, so
        // the closure given onLoading runs in every case.
        safeLaunch(
            handler = exceptionsEmitter::emit,
            coroutineBlock = AssetValidationDelegateImplFindAssetInDatabaseClosure2(
                onLoading,
                this@AssetValidationDelegateImpl,
                onValidationFailed,
                onValidationSuccess,
                workOrderId,
                scanResult
            )
        ).invokeOnCompletion(AssetValidationDelegateImplFindAssetInDatabaseClosure3(onLoading))
    }


    /**
     * All callbacks arrive bundled in ValidateAssetParams. The asset-change branch swaps the
     * caller's mismatch callbacks for dialog builders that report through
     * onDifferentLocationsOrAssetIfAssetChange.
     */
    override fun CoroutineScope.validateAsset(
        params: ValidateAssetParams
    ) {
        launch {
            // The flag is computed by a closure given params, running on the background
            // dispatcher. withContext suspends until it returns, and the branches below resume in
            // the launch context.
            val isAssetChangeEnabled = withContext(
                dispatcherProvider.background(),
                AssetValidationDelegateImplValidateAssetIsAssetChangeEnabledClosure1x1(
                    this@AssetValidationDelegateImpl,
                    params
                )
            )

            // With asset change enabled, mismatches are reported through an actions dialog
            if (isAssetChangeEnabled) {
                // Both dialogs use the ERROR title and differ only in their description and in the
                // enum whose ids and titles become the actions. also hands each built params
                // object to the same callback.
                processValidation(
                    params.currentAssetLocationId,
                    params.workOrderLocationId,
                    params.isAssetConnectToWorkOrder,
                    onDifferentLocations = {
                        val title = resourceProvider.getString(R.string.ERROR)
                        val description = resourceProvider.getString(R.string.asset__asset_validation_different_asset_location_description)
                        val answers = DifferentLocationsAnswers.values()
                            .map { it.id to it.resTitle }
                            .map(bottomSheetActionsPairMapper::mapStringResources)

                        ActionsBottomSheetDialogParams(
                            title = title,
                            message = description,
                            actions = answers
                        ).also(params.onDifferentLocationsOrAssetIfAssetChange)
                    },
                    onDifferentAssets = {
                        val title = resourceProvider.getString(R.string.ERROR)
                        val description = resourceProvider.getString(R.string.asset__asset_validation_different_assets_description)
                        val answers = DifferentAssetsAnswers.values()
                            .map { it.id to it.resTitle }
                            .map(bottomSheetActionsPairMapper::mapStringResources)

                        ActionsBottomSheetDialogParams(
                            title = title,
                            message = description,
                            actions = answers
                        ).also(params.onDifferentLocationsOrAssetIfAssetChange)
                    },
                    onFinishValidation = params.onFinishValidation
                )
            } else {
                // Without asset change, the caller's own mismatch callbacks are passed straight
                // through.
                processValidation(
                    params.currentAssetLocationId,
                    params.workOrderLocationId,
                    params.isAssetConnectToWorkOrder,
                    onDifferentLocations = params.onDifferentLocations,
                    onDifferentAssets = params.onDifferentAssets,
                    onFinishValidation = params.onFinishValidation
                )
            }
        }
    }

    /**
     * unableToScanReason is optional, and orEmpty turns a null reason into an empty string before
     * the block receives it. The handler is a closure built from exceptionsEmitter, while the
     * completion closure receives onLoading.
     */
    override fun CoroutineScope.finishValidation(
        assetId: Int,
        workOrderId: Int,
        unableToScanReason: String?,
        onLoading: (Boolean) -> Unit,
        onFinishValidation: () -> Unit,
        onValidationError: (error: String) -> Unit
    ) {
        safeLaunch(
            handler = AssetValidationDelegateImplFinishValidationClosure(exceptionsEmitter),
            coroutineBlock = AssetValidationDelegateImplFinishValidationClosure2(
                onLoading,
                this@AssetValidationDelegateImpl,
                onFinishValidation,
                onValidationError,
                assetId,
                workOrderId,
                unableToScanReason.orEmpty()
            )
        ).invokeOnCompletion(AssetValidationDelegateImplFinishValidationClosure3(onLoading))
    }

    /**
     * This is an expression body, and both branches yield Unit. A failure reports one fixed
     * localized message, whatever the cause.
     */
    override fun handleValidationResult(
        isValidationSuccess: Boolean,
        onFinishValidation: () -> Unit,
        onValidationError: (error: String) -> Unit
    ) = if (isValidationSuccess) {
        onFinishValidation()
    } else {
        onValidationError(resourceProvider.getString(R.string.asset__unable_to_validate_reason_fail))
    }

    override fun showScanFailedDialog(
        showDialogEvent: (ActionsBottomSheetDialogParams) -> Unit,
        messageResId: Int
    ) {
        // Any positive id is treated as a string resource. Zero or a negative id falls back to the
        // default no-data-or-camera message, so messageResId = 0 gives that default.
        val description = when {
            messageResId > 0 -> resourceProvider.getString(messageResId)
            else -> resourceProvider.getString(R.string.asset__asset_no_data_or_camera_problem)
        }
        val title = resourceProvider.getString(R.string.asset__asset_scan_failed)
        // Each ScanErrorAnswersV2 entry becomes an id/title pair and is then mapped to a dialog
        // action, keeping the enum's declaration order.
        val buttonsData = ScanErrorAnswersV2.values()
            .map { it.id to it.resTitle }
            .map(bottomSheetActionsPairMapper::mapStringResources)

        ActionsBottomSheetDialogParams(
            title = title,
            message = description,
            actions = buttonsData
        ).also(showDialogEvent)
    }

    /**
     * Exactly one callback runs, and the order of checks matters because a location mismatch wins
     * over a missing work order link. For example, an asset at location 5, a work order at
     * location 7 and no link calls only onDifferentLocations.
     */
    private fun processValidation(
        currentAssetLocationId: Int,
        workOrderLocationId: Int,
        isAssetConnectToWorkOrder: Boolean,
        onDifferentLocations: () -> Unit,
        onDifferentAssets: () -> Unit,
        onFinishValidation: () -> Unit
    ) {
        when {
            currentAssetLocationId != workOrderLocationId -> onDifferentLocations()
            !isAssetConnectToWorkOrder -> onDifferentAssets()
            else -> onFinishValidation()
        }
    }
}
