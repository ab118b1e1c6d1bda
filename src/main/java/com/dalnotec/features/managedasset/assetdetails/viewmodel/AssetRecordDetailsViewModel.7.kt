package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegateImpl
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegateImpl
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import java.util.ArrayList

// State handling, attribute editing, initial loading and asset validation are all
// forwarded to the injected delegate implementations.
internal class AssetRecordDetailsViewModel(
    private val viewStateDelegate: ViewStateDelegateImpl<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event>,
    private val editAttributeClickDelegate: EditAssetAttributeClickDelegateImpl,
    private val initialLoadDelegate: AssetRecordInitialLoadDelegateImpl,
    private val validationDelegate: AssetValidationDelegateImpl
) : ViewModel(),
    ViewStateDelegate<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event> by viewStateDelegate,
    EditAssetAttributeClickDelegate by editAttributeClickDelegate,
    AssetRecordInitialLoadDelegate by initialLoadDelegate,
    AssetValidationDelegate by validationDelegate {

    /**
     * Sealed, so a "when" over Event used as an expression must cover every case, and adding a new
     * event makes each such "when" fail to compile until it is handled. These events travel
     * through the delegated ViewStateDelegate alongside ViewState.
     */
    sealed interface Event {
        /**
         * Both the title and the message are non-null, so every dialog needs both texts.
         */
        data class DisplayMessageDialog(val title: String, val message: String) : Event
        data class GoToSelectorScreen(val selectParams: SelectParams) : Event
        data class GoToAttributeListScreen(val attributeListUiParams: AttributeListUiParams) : Event
        data class GoToExplainReasonScreen(val params: ExplainReasonParams) : Event
        data class AssociationPassedSuccessfully(val code: String) : Event
        /**
         * Carries the same payload as GoToAssetValidation; the two are separate types only so that
         * receivers can route them to different screens.
         */
        data class GoToScanAsset(val assetId: Int, val managedAssetType: ManagedAssetType) : Event
        data class GoToAssetValidation(val assetId: Int, val managedAssetType: ManagedAssetType) : Event
        /**
         * The asset type is written fully qualified rather than imported. The issues are typed as
         * the concrete java.util.ArrayList, not List, so receivers get exactly that type.
         */
        data class GoToCreatorWorkOrder(val subscriberId: Int, val asset: com.dalnotec.scsdk.domain.models.asset.Asset, val assetIssues: ArrayList<AssetIssue>) : Event
    }
}
