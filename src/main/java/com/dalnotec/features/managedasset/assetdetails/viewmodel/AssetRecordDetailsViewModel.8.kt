package com.dalnotec.features.managedasset.assetdetails.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import java.util.Calendar

/**
 * Screen model for one asset record; the attribute-click, initial-load and validation interfaces
 * are forwarded to delegates, so those calls are answered by the delegate objects rather than by
 * code in this class.
 */
internal class AssetRecordDetailsViewModel(
    params: AssetRecordDetailsParams,
    private val autosyncDelegate: UpdateAssetsAutosyncDelegate,
    private val assetRecordDetailsMapper: AssetRecordDetailsMapper,
    private val assetUpdatesUploadUseCase: AssetUpdatesUploadUseCase,
    private val initialLoadDelegate: AssetRecordInitialLoadDelegate,
    private val assetValidationDelegate: AssetValidationDelegate,
    private val singleLineChooseDelegate: SingleLineChooseDelegate,
    private val assetInventory2FeatureFlagProvider: Provider<AssetInventory2FeatureFlag>,
    private val assetAttachmentsModelProvider: Provider<AssetAttachmentsModelImpl.Factory>,
    private val assetRecordCalendarUseCase: AssetRecordCalendarUseCase
) : ViewModel(), ViewStateDelegate,
    EditAssetAttributeClickDelegate by GvaButtonClicksDelegateImpl(),
    AssetRecordInitialLoadDelegate by initialLoadDelegate,
    AssetValidationDelegate by assetValidationDelegate {

    /**
     * One-shot actions for the screen to perform, such as dialogs, navigation and toasts, kept
     * apart from the persistent view state.
     */
    sealed interface Event {
        data class ShowToastMessage(val message: String) : Event
        data class ShowErrorDialog(val message: String) : Event
        data class SendAssetDataParams(val params: AssetDataParams) : Event
        data class ShowActionsBottomSheetDialog(val params: ActionsBottomSheetDialogParams) : Event
        data class GoToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event
        data class GoToWorkOrderAssetsWithStatuses(val params: ValidationStatusesParams) : Event
        object ShowNfcDialog : Event
        object ShowDifferentAssetsErrorDialog : Event
        object ShowDifferentLocationErrorDialog : Event
        /**
         * The uri is nullable, so the player screen has to handle the case where no video address
         * is given.
         */
        data class OpenVideoPlayer(val uri: Uri?) : Event
        /**
         * The selected item travels alongside the full list, so the viewer can open on that item
         * within the whole set.
         */
        data class ShowAttachment(
            val selectedAttachment: ImageUi, val attachmentList: ArrayList<ImageUi>
        ) : Event

        /**
         * The flag is carried in the event, so the scanner screen does not read the feature flag
         * itself.
         */
        data class GotoBarcodeScannerScreen(val isAssetInventory2Enabled: Boolean) : Event
        /**
         * A null constraints value means the date picker is opened without range limits.
         */
        data class OpenDateDialog(
            val currentTime: Calendar,
            val constraints: CalendarConstraints?
        ) : Event

        data class GoToSingleLineChoose(val singleLineChooseUiData: SingleLineChooseUiData) : Event
        /**
         * The asset updates may be null; the asset type is always given.
         */
        data class GoToWorkOrderAssets(
            val assetUpdatesUi: AssetUpdatesUi?,
            val managedAssetType: ManagedAssetType
        ) : Event
    }

    /**
     * Both fields are private, so other classes cannot read them directly from the state object.
     */
    data class ViewState(
        private val isLoading: Boolean,
        private val attributes: List<AssetAttributeUi>
    )
}
