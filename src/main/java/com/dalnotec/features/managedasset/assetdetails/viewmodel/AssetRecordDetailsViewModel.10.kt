package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AssetHistoryUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.uikit.adapters.ActionDataUi
import com.dalnotec.uikit.view.StatusView

/**
 * Screen logic is split across the implemented delegate interfaces, and the whole screen is held
 * in the nested ViewState. ViewState is a data class, so two states with equal fields compare
 * equal, and copy() can change some fields while keeping the rest. asset, scannedAssetToValidate,
 * trade and unableToScanReason are the only nullable fields; every other field must always have a
 * value, including lists, which may be empty. attributes and attributesForUi are separate lists of
 * the same type, so changing one does not change the other.
 */
class AssetRecordDetailsViewModel : ViewModel(),
    ViewStateDelegate,
    EditAssetAttributeClickDelegate,
    AssetRecordInitialLoadDelegate,
    AssetValidationDelegate {

    // Screen state of the asset record details screen.
    data class ViewState(
        val isLoading: Boolean,
        val attributes: List<AssetAttributeUi>,
        val attributesForUi: List<AssetAttributeUi>,
        val assetAttachmentsUi: List<AssetAttachmentUi>,
        val assetTypeMeters: List<AssetTypeMeter>,
        val isSaveNotNeeded: Boolean,
        val isAssetChangeAvailable: Boolean,
        val lastAssetAttrId: AttributeId,
        val lastAssetAttrType: Int,
        val lastAssetAttrTitle: String,
        val workOrderId: Int,
        val subscriberId: Int,
        val trade: Trade?,
        val category: String,
        val priority: String,
        val storeId: Int,
        val storeName: String,
        val providerId: Int,
        val workOrderAssetsIds: List<Int>,
        val brands: List<TextSelect>,
        val workOrderAreas: List<TextSelect>,
        val assetHistory: List<AssetHistoryUi>,
        val asset: Asset?,
        val isAssetScanned: Boolean,
        val unableToScanReason: String?,
        val screenTitle: String,
        val removeAssetAction: List<ActionDataUi>,
        val isValidateAssetVisible: Boolean,
        val isAddAssetActionVisible: Boolean,
        val isCreateWorkOrderActionVisible: Boolean,
        val isAssociateActionVisible: Boolean,
        val isStartAssetValidationActionVisible: Boolean,
        val isViewValidationStatusEnabled: Boolean,
        val isEditItemsEnabled: Boolean,
        val assetStatusUi: AssetStatusView.AssetStatusUi,
        val errorStatusViewUi: StatusView.StatusViewUi,
        val isErrorVisible: Boolean,
        val isAddAssetEnabled: Boolean,
        val isSingleAssetMode: Boolean,
        val isAssetInventory2Enabled: Boolean,
        val startAssetValidationTitle: String,
        val scannedAssetToValidate: Asset?
    )
}
