/*
 * Runs the first load of the asset record details screen as extension code on
 * AssetRecordDetailsViewModel, choosing a work-order or a location path from the screen
 * parameters. Each path starts a coroutine in viewModelScope through safeLaunch and sends failures
 * to the shared exception emitter; the work-order path also logs them. Both paths then pass the
 * completion cause to onCompletion. Permission helpers fetch flags from the permissions interactor
 * and write them into view-model state with reduce, branching on the screen mode. Attribute items
 * are mapped, adjusted for editability and stored with setAssetItems, which can start a save in a
 * further coroutine unless state marks the save as not needed.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.mapper.AssetAttachmentsUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetEditAttributesUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetHistoryUiMapper
import com.dalnotec.features.managedasset.common.mapper.AssetParamsUiMapper
import com.dalnotec.features.managedasset.common.mapper.UpdateAssetMeterReadingParamsMapper
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.localization.R
import com.dalnotec.network.extensions.logException
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch

/**
 * Only exceptionsEmitter, assetEditAttributesUiMapper and scAnalytics are private and used
 * directly here; the other collaborators are internal, and this instance is passed into the step
 * objects given to safeLaunch, reduce and invokeOnCompletion.
 */
class AssetRecordInitialLoadDelegateImpl(
    internal val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    internal val assetHistoryUiMapper: AssetHistoryUiMapper,
    internal val findAssetsInteractor: FindAssetsInteractor,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val dispatcherProvider: DispatcherProvider,
    internal val assetAttributesInteractor: AssetAttributesInteractor,
    internal val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    internal val storeLocationInteractor: StoreLocationInteractor,
    internal val exceptionMapper: ExceptionMapper,
    internal val resourceProvider: ResourceProvider,
    internal val assetAttachmentsUiMapper: AssetAttachmentsUiMapper,
    private val assetEditAttributesUiMapper: AssetEditAttributesUiMapper,
    internal val updateAssetMeterReadingParamsMapper: UpdateAssetMeterReadingParamsMapper,
    internal val assetParamsUiMapper: AssetParamsUiMapper,
    internal val managedAssetsInteractor: ManagedAssetInteractor,
    internal val scmUserAccess: ScmUserAccess,
    private val scAnalytics: SCAnalytics,
    internal val scmAuthorizedUser: ScmAuthorizedUser
) : AssetRecordInitialLoadDelegate {

    /**
     * Dispatches on the asset type alone, not on the mode. If the type matches neither branch,
     * nothing is launched and onCompletion is never called.
     */
    override fun AssetRecordDetailsViewModel.initialLoad() {
        when (assetRecordUiParams.managedAssetType) {
            is ManagedAssetType.WorkOrder -> {
                initialWorkOrderLoad(assetRecordUiParams.managedAssetType as ManagedAssetType.WorkOrder)
            }

            is ManagedAssetType.Location -> {
                initialLocationLoad(assetRecordUiParams.managedAssetType as ManagedAssetType.Location)
            }
        }
    }

    private fun AssetRecordDetailsViewModel.initialWorkOrderLoad(
        workOrderManagedType: ManagedAssetType.WorkOrder
    ) {
        // The first lambda handles errors: it emits the throwable to the screen's exception stream
        // and logs it, with the work-order id, to Crashlytics only. The second argument carries
        // the load itself. The completion handler receives the cause, which is null when the block
        // ends normally.
        viewModelScope.safeLaunch({ throwable ->
            exceptionsEmitter.emit(throwable)
            scAnalytics.logException(
                "AssetRecordInitialLoadDelegate error",
                "workOrderId: ${workOrderManagedType.workOrderId}",
                throwable,
                listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
            )
        }, AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2(this, this@AssetRecordInitialLoadDelegateImpl, workOrderManagedType))
            .invokeOnCompletion { throwable -> onCompletion(throwable) }
    }


    private fun AssetRecordDetailsViewModel.initialLocationLoad(
        locationManagedType: ManagedAssetType.Location
    ) {
        // Unlike the work-order path, this error handler is built with no arguments, so neither
        // the location nor the exception emitter is passed to it.
        viewModelScope.safeLaunch(
            AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure(),
            AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2(this, this@AssetRecordInitialLoadDelegateImpl, locationManagedType)
        ).invokeOnCompletion { throwable -> onCompletion(throwable) }
    }

    /**
     * Fetches the permission flags for the work order once and applies them according to the
     * screen mode. Modes other than the three handled leave state unchanged. canUserEditAsset is
     * used only in PermissionCheckMode, where attribute editing needs both it and
     * isUpdateAssetAttributeEnabled to be true.
     */
    internal suspend fun AssetRecordDetailsViewModel.applyPermissions(
        canUserEditAsset: Boolean,
        managedAssetType: ManagedAssetType.WorkOrder
    ) {
        val permissions = managedAssetsPermissionsInteractor.getPermissionFlags(managedAssetType.workOrderId)
        when (val mode = assetRecordUiParams.mode) {
            is AssetDetailsMode.AddToWorkOrder -> {
                reduce(viewModelScope, AssetRecordInitialLoadDelegateImplApplyPermissionsClosure3(this@AssetRecordInitialLoadDelegateImpl, permissions))
            }

            is AssetDetailsMode.PermissionCheckMode -> {
                val assetStatusUi = assetRecordUiParams.assetStatusUiParams
                // Validation is offered only when isValidateAssetEnabled is true and the status is
                // NOT_VALIDATED. With the flag true and any other status, the reducer receives
                // false.
                reduce(viewModelScope, AssetRecordInitialLoadDelegateImplApplyPermissionsClosure4(this@AssetRecordInitialLoadDelegateImpl, permissions.isValidateAssetEnabled && assetStatusUi == AssetStatusView.AssetStatusUi.NOT_VALIDATED, permissions, permissions.isUpdateAssetAttributeEnabled && canUserEditAsset, assetStatusUi))
            }

            is AssetDetailsMode.Validation -> {
                val isAssetScanned = mode.isAssetScanned
                // Single-asset mode is looked up only on this branch, because only the Validation
                // reducer takes it.
                val isSingleAssetMode = managedAssetsPermissionsInteractor.isSingleAssetMode(managedAssetType.workOrderId)
                reduce(viewModelScope, AssetRecordInitialLoadDelegateImplApplyPermissionsClosure2(permissions, mode, this@AssetRecordInitialLoadDelegateImpl, isAssetScanned, isSingleAssetMode))
                // The scan success toast is sent after the state update, and only when the asset
                // arrived by scan.
                if (isAssetScanned) {
                    sendEvent(viewModelScope, AssetRecordDetailsViewModel.Event.ShowToastMessage(resourceProvider.getString(R.string.asset__asset_validation_scan_successful)))
                }
            }

            else -> {}
        }
    }

    /**
     * No work-order id is needed here. Both handled modes fetch the inventory-role and
     * create-work-order flags before reducing, and PermissionCheckMode also passes the status from
     * the screen parameters. Every other mode is a no-op.
     */
    internal suspend fun AssetRecordDetailsViewModel.applyLocationPermissions() {
        when (assetRecordUiParams.mode) {
            is AssetDetailsMode.AssociateAsset -> {
                val assetInventoryRoleStatus = managedAssetsPermissionsInteractor.isAssetInventoryRole()
                val isCreateWoEnabled = managedAssetsPermissionsInteractor.isCreateWoEnabled()

                reduce(viewModelScope, AssetRecordInitialLoadDelegateImplApplyLocationPermissionsClosure3(this@AssetRecordInitialLoadDelegateImpl, isCreateWoEnabled, assetInventoryRoleStatus))
            }

            is AssetDetailsMode.PermissionCheckMode -> {
                val assetStatusUi = assetRecordUiParams.assetStatusUiParams
                val assetInventoryRoleStatus = managedAssetsPermissionsInteractor.isAssetInventoryRole()
                val isCreateWoEnabled = managedAssetsPermissionsInteractor.isCreateWoEnabled()

                reduce(viewModelScope, AssetRecordInitialLoadDelegateImplApplyLocationPermissionsClosure2(this@AssetRecordInitialLoadDelegateImpl, isCreateWoEnabled, assetInventoryRoleStatus, assetStatusUi))
            }

            else -> {}
        }
    }

    /**
     * Builds UI items from the given attributes, meters and readings, together with the history
     * and asset already held in state. Those must be loaded before this runs. isEditItemsEnabled
     * is read at mapping time: when editing is disabled, a non-List item becomes read-only, while
     * a List item keeps the mapper's value.
     */
    internal suspend fun AssetRecordDetailsViewModel.mapAttributesToAssetItems(
        attributes: List<AssetTypeAttribute>,
        assetMeterReadings: List<AssetMeterReadings>,
        assetTypeMeters: List<AssetTypeMeter>,
        isDateFormatMobileEnabled: Boolean,
        userName: String
    ) {
        val assetItems = assetEditAttributesUiMapper.map(
            attributes,
            stateValue.assetHistory,
            assetMeterReadings,
            assetTypeMeters,
            stateValue.asset,
            isDateFormatMobileEnabled,
            userName
        )
            .map {
                // The asset tag is always viewable; non-list items are locked while editing is disabled
                if (it.id == AttributeId.ASSET_TAG)
                    it.copy(isEditable = true)
                else if (it.valueType != AttributeValueTypeUi.List && !stateValue.isEditItemsEnabled)
                    it.copy(isEditable = false)
                else
                    it
            }

        // Storing the items can also start a save; see setAssetItems.
        setAssetItems(assetItems)
    }

    /**
     * Items are written to state first. In PermissionCheckMode on a work order, the permission
     * flags are fetched again and a second reduce applies them, so two state updates occur. Unless
     * state marks the save as not needed, saveAssetFields then starts its own coroutine, and this
     * call returns without waiting for it.
     */
    override suspend fun AssetRecordDetailsViewModel.setAssetItems(items: List<AssetAttributeUi>) {
        reduce(AssetRecordInitialLoadDelegateImplSetAssetItemsClosure2(items))
        val managedAssetType = assetRecordUiParams.managedAssetType
        if (assetRecordUiParams.mode is AssetDetailsMode.PermissionCheckMode && managedAssetType is ManagedAssetType.WorkOrder) {
            val permissions = managedAssetsPermissionsInteractor.getPermissionFlags(managedAssetType.workOrderId)
            reduce(AssetRecordInitialLoadDelegateImplSetAssetItemsClosure3(permissions, this@AssetRecordInitialLoadDelegateImpl))
        }
        if (!stateValue.isSaveNotNeeded)
            saveAssetFields()
    }

    /**
     * Errors from the save go only to the exception emitter, with no analytics logging. Completion
     * is handled by a step built from the view model rather than by onCompletion.
     */
    private fun AssetRecordDetailsViewModel.saveAssetFields() {
        viewModelScope
            .safeLaunch(
                AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure(exceptionsEmitter),
                AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure2(this, this@AssetRecordInitialLoadDelegateImpl)
            )
            .invokeOnCompletion(AssetRecordInitialLoadDelegateImplSaveAssetFieldsClosure3(this))
    }


    /**
     * invokeOnCompletion handlers are plain, non-suspending functions, so a new coroutine is
     * launched to run the completion step. The cause is passed on as received, which is null after
     * normal completion.
     */
    private fun AssetRecordDetailsViewModel.onCompletion(cause: Throwable?) {
        viewModelScope.launch(block = AssetRecordInitialLoadDelegateImplOnCompletionClosure(cause, this, this@AssetRecordInitialLoadDelegateImpl))
    }
}
