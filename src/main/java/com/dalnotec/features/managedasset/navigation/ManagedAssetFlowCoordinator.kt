/*
 * Declares the navigation steps the managed asset screens can ask for, as one interface that their
 * fragments and the flow fragment receive by injection; the implementation comes from the graph.
 * Each method takes the data its destination needs, and none returns a result.
 */
package com.dalnotec.features.managedasset.navigation

import androidx.fragment.app.FragmentManager
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

/**
 * Navigation of the managed asset feature, inside its own flow.
 */
interface ManagedAssetFlowCoordinator {
    fun back()
    fun finishFeature()
    fun startFlow(managedAssetType: ManagedAssetType)
    /**
     * assetUpdatesUi is nullable here and in startWorkOrderAssets, so callers may open the list
     * without updates.
     */
    fun startAssetList(assetUpdatesUi: AssetUpdatesUi?, locationType: ManagedAssetType.Location)
    /**
     * Takes the same ValidationStatusesParams type that ExplainReasonViewModel's success event
     * carries.
     */
    fun startWorkOrderAssetsWithValidationStatuses(validationStatusesParams: ValidationStatusesParams)
    fun startWorkOrderAssets(assetUpdatesUi: AssetUpdatesUi?, managedAssetType: ManagedAssetType)
    fun startAddAssetSearch(managedAssetType: ManagedAssetType)
    fun goToAddAssetSearch(managedAssetType: ManagedAssetType)
    /**
     * The default applies only to Kotlin callers. Java callers must pass the argument, and
     * overriding implementations cannot declare a default of their own.
     */
    fun goToBarcodeScanner(isUnableToScanActive: Boolean = false)
    fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams)
    /**
     * This method and the two show methods below need the caller's FragmentManager passed in.
     */
    fun goToNfcScan(fragmentManager: FragmentManager)
    fun goToCreateAsset(managedAssetType: ManagedAssetType)
    fun goToSingleLineChoose(singleLineChooseUiData: SingleLineChooseUiData)
    fun goToAttributeList(attributeListUiParams: AttributeListUiParams)
    fun goToAssetRecordDetails(assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams)
    /**
     * Carries an unable-to-scan reason as plain text alongside the asset id.
     */
    fun goToValidationAssetSearch(assetId: Int, unableToScanReason: String, managedAssetType: ManagedAssetType)
    fun goToAssetValidation(assetId: Int, managedAssetType: ManagedAssetType)
    fun goToSelect(selectParams: SelectParams)
    fun goToExplainReason(params: ExplainReasonParams)
    /**
     * assetIssues is an ArrayList, the same type
     * ManagedAssetActivityScreens.WorkOrderCreatorScreen keeps for this list.
     */
    fun goToCreateWorkOrder(subscriberId: Int, asset: Asset, assetIssues: ArrayList<AssetIssue>)
    fun backToValidation(assetId: Int, managedAssetType: ManagedAssetType)
    fun showActionChooseDialog(fragmentManager: FragmentManager, params: ActionsBottomSheetDialogParams)
    fun showNfcScanDialog(fragmentManager: FragmentManager)
}

