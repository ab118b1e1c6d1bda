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
 * Screen logic lives in the delegate interfaces this class implements, so the class body holds
 * only the state shape. Behaviour added here sits beside theirs, not in place of it.
 */
class AssetRecordDetailsViewModel : ViewModel(),
    ViewStateDelegate,
    AssetValidationDelegate,
    AssetRecordInitialLoadDelegate,
    EditAssetAttributeClickDelegate {

    /**
     * An immutable snapshot of the screen. Every field has a default, so ViewState() is a valid
     * empty state before any load. A change means copying with new values, never mutating. Before
     * loading, ids are 0, strings are empty, lists are empty, and trade, asset and
     * scannedAssetToValidate are null, so readers must treat these as "not set yet".
     * isSaveNotNeeded starts true, so a fresh state reports nothing to save. The error view is
     * prebuilt in ERROR mode with empty texts and stays hidden until isErrorVisible turns true.
     * lastAssetAttrId starts as AttributeId.UNKNOWN with type 0 and an empty title, meaning no
     * attribute has been chosen for editing.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val attributes: List<AssetAttributeUi> = listOf(),
        val attributesForUi: List<AssetAttributeUi> = listOf(),
        val assetAttachmentsUi: List<AssetAttachmentUi> = listOf(),
        val assetTypeMeters: List<AssetTypeMeter> = listOf(),
        val isSaveNotNeeded: Boolean = true,
        val isAssetChangeAvailable: Boolean = false,
        val lastAssetAttrId: AttributeId = AttributeId.UNKNOWN,
        val lastAssetAttrType: Int = 0,
        val lastAssetAttrTitle: String = "",
        val workOrderId: Int = 0,
        val subscriberId: Int = 0,
        val trade: Trade? = null,
        val category: String = "",
        val priority: String = "",
        val storeId: Int = 0,
        val storeName: String = "",
        val providerId: Int = 0,
        val workOrderAssetsIds: List<Int> = listOf(),
        val brands: List<TextSelect> = listOf(),
        val workOrderAreas: List<TextSelect> = listOf(),
        val assetHistory: List<AssetHistoryUi> = listOf(),
        val asset: Asset? = null,
        val isAssetScanned: Boolean = false,
        val unableToScanReason: String? = null,
        val screenTitle: String = "",
        val removeAssetAction: List<ActionDataUi> = listOf(),
        val isValidateAssetVisible: Boolean = false,
        val isAddAssetActionVisible: Boolean = false,
        val isCreateWorkOrderActionVisible: Boolean = false,
        val isAssociateActionVisible: Boolean = false,
        val isStartAssetValidationActionVisible: Boolean = false,
        val isViewValidationStatusEnabled: Boolean = false,
        val isEditItemsEnabled: Boolean = false,
        val assetStatusUi: AssetStatusView.AssetStatusUi = AssetStatusView.AssetStatusUi.UNKNOWN,
        val errorStatusViewUi: StatusView.StatusViewUi = StatusView.StatusViewUi(
            "", "", "", StatusView.StatusModes.ERROR
        ),
        val isErrorVisible: Boolean = false,
        val isAddAssetEnabled: Boolean = false,
        val isSingleAssetMode: Boolean = false,
        val isAssetInventory2Enabled: Boolean = false,
        val startAssetValidationTitle: String = "",
        val scannedAssetToValidate: Asset? = null
    )
}
