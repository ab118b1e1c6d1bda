/*
 * Translates the managed-asset feature's navigation requests into commands on one injected
 * Cicerone router, so screens ask for a destination without touching the back stack themselves.
 * The start* methods reset the chain with newRootChain, so the new screen becomes the root and
 * earlier screens are dropped. The goTo* methods push onto the current chain with navigateTo.
 * back, finishFeature and backToValidation move backwards or leave the flow. The three methods
 * taking a FragmentManager skip the router and show a dialog through the caller's manager, so
 * those dialogs are never entries in the router's chain.
 */
package com.dalnotec.features.managedasset.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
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

import javax.inject.Inject

class ManagedAssetFlowCoordinatorImpl @Inject constructor(
  @RouterFlow private val flowRouter: Router
) : ManagedAssetFlowCoordinator {

  override fun back() {
    // Cicerone's exit pops one screen; when only the root is left it leaves the chain.
    flowRouter.exit()
  }

  override fun finishFeature() {
    // Drops the whole chain at once, unlike back, which removes one screen at a time.
    flowRouter.finishChain()
  }

  override fun startFlow(managedAssetType: ManagedAssetType) {
    // Called by the host fragment only on its first creation, so the loading screen is the root of
    // every fresh flow.
    flowRouter.newRootChain(ManagedAssetScreens.StartLoading(managedAssetType))
  }

  override fun startAssetList(assetUpdatesUi: AssetUpdatesUi?, locationType: ManagedAssetType.Location) {
    flowRouter.newRootChain(ManagedAssetScreens.AssetList(assetUpdatesUi, locationType))
  }

  override fun startWorkOrderAssetsWithValidationStatuses(validationStatusesParams: ValidationStatusesParams) {
    // Like the other start* methods, this discards every screen already on the chain, so back from
    // here cannot return to them.
    flowRouter.newRootChain(ManagedAssetScreens.WorkOrderAssetWithValidationStatuses(validationStatusesParams))
  }

  override fun startWorkOrderAssets(assetUpdatesUi: AssetUpdatesUi?, managedAssetType: ManagedAssetType) {
    flowRouter.newRootChain(ManagedAssetScreens.WorkOrderAsset(assetUpdatesUi, managedAssetType))
  }

  override fun startAddAssetSearch(managedAssetType: ManagedAssetType) {
    flowRouter.newRootChain(ManagedAssetScreens.AddAssetSearch(managedAssetType))
  }

  override fun goToAddAssetSearch(managedAssetType: ManagedAssetType) {
    // Same screen as startAddAssetSearch, but pushed on top, so back returns to the screen that
    // called it.
    flowRouter.navigateTo(ManagedAssetScreens.AddAssetSearch(managedAssetType))
  }

  override fun goToBarcodeScanner(isUnableToScanActive: Boolean) {
    flowRouter.navigateTo(ManagedAssetScreens.BarcodeScanner(isUnableToScanActive))
  }

  override fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams) {
    flowRouter.navigateTo(ManagedAssetScreens.WorkOrderDetailsScreen(params))
  }

  /**
   * Does the same as showNfcScanDialog: it shows the NFC dialog through the given manager, not the
   * router.
   */
  override fun goToNfcScan(fragmentManager: FragmentManager) { NfcScanDialogFragment.show(fragmentManager) }

  override fun goToCreateAsset(managedAssetType: ManagedAssetType) {
    flowRouter.navigateTo(ManagedAssetScreens.CreateAsset(managedAssetType))
  }

  override fun goToSingleLineChoose(singleLineChooseUiData: SingleLineChooseUiData) {
    flowRouter.navigateTo(ManagedAssetScreens.SingleLineChoose(singleLineChooseUiData))
  }

  override fun goToAttributeList(attributeListUiParams: AttributeListUiParams) {
    flowRouter.navigateTo(ManagedAssetScreens.AttributeList(attributeListUiParams))
  }

  override fun goToAssetRecordDetails(assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams) {
    flowRouter.navigateTo(ManagedAssetScreens.AssetRecordDetails(assetRecordUiParams))
  }

  override fun goToValidationAssetSearch(assetId: Int, unableToScanReason: String, managedAssetType: ManagedAssetType) {
    // The unable-to-scan reason is handed to the search screen as given; nothing here checks it
    // for emptiness.
    flowRouter.navigateTo(ManagedAssetScreens.ValidationSearchAssets(assetId, unableToScanReason, managedAssetType))
  }

  override fun goToAssetValidation(assetId: Int, managedAssetType: ManagedAssetType) {
    flowRouter.navigateTo(ManagedAssetScreens.Validation(assetId, managedAssetType))
  }

  override fun goToSelect(selectParams: SelectParams) {
    flowRouter.navigateTo(ManagedAssetScreens.TextSelect(selectParams))
  }

  override fun goToExplainReason(params: ExplainReasonParams) {
    flowRouter.navigateTo(ManagedAssetScreens.ExplainReason(params))
  }

  override fun goToCreateWorkOrder(subscriberId: Int, asset: Asset, assetIssues: ArrayList<AssetIssue>) {
    // The only destination built from ManagedAssetActivityScreens instead of ManagedAssetScreens.
    flowRouter.navigateTo(ManagedAssetActivityScreens.WorkOrderCreatorScreen(subscriberId, asset, assetIssues))
  }

  override fun backToValidation(assetId: Int, managedAssetType: ManagedAssetType) {
    // Cicerone's backTo pops screens until it reaches a matching one and falls back to the root if
    // none matches. The match depends on how this Validation screen's key is built.
    flowRouter.backTo(ManagedAssetScreens.Validation(assetId, managedAssetType))
  }

  override fun showActionChooseDialog(fragmentManager: FragmentManager, params: ActionsBottomSheetDialogParams) {
    ActionsBottomSheetDialog.show(fragmentManager, params)
  }

  override fun showNfcScanDialog(fragmentManager: FragmentManager) {
    NfcScanDialogFragment.show(fragmentManager)
  }
}
