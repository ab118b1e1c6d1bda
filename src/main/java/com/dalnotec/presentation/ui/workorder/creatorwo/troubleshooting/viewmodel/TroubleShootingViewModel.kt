/*
 * Drives the troubleshooting step of work order creation: it shows the issue's troubleshooting
 * text and media, keeps the user's description, and on Done chooses the next screen. The initial
 * ViewState is built from TroubleShootingParams when the class is constructed, and later changes
 * go through reducer objects passed to reduce. Navigation and dialogs are sent as Event values
 * through the ViewStateDelegate implementation. Background work runs in safeLaunch coroutines on
 * viewModelScope, each given a handler built from exceptionsEmitter. Opening an attachment flows
 * from openFileAttachment to handleDownloadResult, with a progress flag set before the download
 * and cleared when that coroutine ends.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import java.io.File
import kotlinx.coroutines.withContext

/**
 * The delegate's first state takes its title from resources and converts the issue's
 * troubleshooting message from HTML to styled text. It prefills the edit field with the recalled
 * work order's description, or an empty string when there is no recall.
 */
class TroubleShootingViewModel(
    private val params: TroubleShootingParams,
    internal val attachmentRepository: AttachmentRepo,
    internal val scUserAccess: ScmUserAccess,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModel(),
    ViewStateDelegate<TroubleShootingViewModel.ViewState, TroubleShootingViewModel.Event> by ViewStateDelegateImpl(
        TroubleShootingViewModel.ViewState(
            title = resourceProvider.getString(R.string.TROUBLESHOOTING),
            troubleshootingMessage = HtmlUtils.convertToStyledText(params.serviceRequestInfo.issueChoice.troubleshootingMessage),
            troubleshootingEdit = params.recallWorkOrder?.description ?: "",
            attachmentMediaUri = params.serviceRequestInfo.issueChoice.mediaUrl
        )
    ) {

    /**
     * Sends exactly one navigation event, carrying the given description forward in every case.
     */
    fun onDoneButtonClicked(description: String) {
        viewModelScope.safeLaunch(
            TroubleShootingViewModelOnDoneButtonClickedClosure(exceptionsEmitter)
        ) {
            // The flag comes from the closure run on the background dispatcher, so the branch
            // below waits for that call to finish.
            val isDecisionTreeDashFeature = withContext(
                dispatcherProvider.background(),
                TroubleShootingViewModelOnDoneButtonClickedIsDecisionTreeDashFeatureClosure2x1(this@TroubleShootingViewModel)
            )
            // Only the first additional field's decisionList is checked, and isNotEmpty guards
            // first() so an empty list cannot throw.
            val isAdditionalFieldsNotEmpty =
                params.serviceRequestInfo.issueChoice.additionalFields.isNotEmpty()
                        && params.serviceRequestInfo.issueChoice.additionalFields.first().decisionList.isNotEmpty()
            // Interactive flow without the dash feature, decision tree when the first field has decisions
            when {
                // Example: flag false with two additional fields goes to interactive
                // troubleshooting even when those fields have no decisions.
                !isDecisionTreeDashFeature
                        && params.serviceRequestInfo.issueChoice.additionalFields.isNotEmpty() -> sendEvent(
                    Event.ToInteractiveTroubleShooting(
                        CreateWorkOrderParamsProvider.getInteractiveTroubleShootingParams(
                            startScreen = params.startScreen,
                            serviceRequestInfo = params.serviceRequestInfo,
                            issueList = params.issueList,
                            asset = params.asset,
                            recallWorkOrder = params.recallWorkOrder,
                            description = description
                        )
                    )
                )
                // Example: flag true with a first field whose decisionList is empty fails here and
                // falls through to the supply branch.
                isDecisionTreeDashFeature && isAdditionalFieldsNotEmpty -> {
                    sendEvent(
                        Event.ToTroubleShootingDecisionTreeScreen(
                            CreateWorkOrderParamsProvider.getTroubleShootingDecisionTreeParams(
                                startScreen = params.startScreen,
                                serviceRequestInfo = params.serviceRequestInfo,
                                issueList = params.issueList,
                                asset = params.asset,
                                recallWorkOrder = params.recallWorkOrder,
                                description = description
                            )
                        )
                    )
                }
                else -> {
                    // Also reached when the flag is false and there are no additional fields.
                    // setupId falls back to zero via orZero when the dashboard or its id is null,
                    // and the interactive description and fields go out empty.
                    sendEvent(
                        Event.ToSupplyCreateWorkOrder(
                            CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                                setupId = params.issueList.dashboard?.id.orZero(),
                                serviceRequestInfo = params.serviceRequestInfo,
                                issueList = params.issueList,
                                asset = params.asset,
                                recallWorkOrder = params.recallWorkOrder,
                                description = description,
                                interactiveTroubleshootingDescription = "",
                                interactiveTroubleshootingFields = emptyList()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Needs no background work, so the cancel event is sent directly in viewModelScope.
     */
    fun onCancelButtonClicked() {
        viewModelScope.sendEvent(
            Event.CancelCreateWorkOrder
        )
    }

    /**
     * Hands each text change to a reducer that carries the new text.
     */
    fun onChangedDescription(troubleshootingEdit: String) {
        viewModelScope.reduce(
            TroubleShootingViewModelOnChangedDescriptionClosure(troubleshootingEdit)
        )
    }

    /**
     * Shows progress before the download starts, so the flag is set even if the download fails.
     */
    fun openFileAttachment(attachment: Attachment) {
        viewModelScope.safeLaunch(
            TroubleShootingViewModelOpenFileAttachmentClosure(exceptionsEmitter)
        ) {
            showProgress()
            val file = withContext(
                dispatcherProvider.background(),
                TroubleShootingViewModelOpenFileAttachmentClosure2x1(this@TroubleShootingViewModel, attachment)
            )
            // A null result ends the coroutine quietly; no event is sent for it here.
            if (file != null) {
                handleDownloadResult(file, attachment)
            }
        }.invokeOnCompletion {
            // invokeOnCompletion fires when the job finishes normally, fails or is cancelled, so
            // the progress flag is cleared on each path.
            hideProgress()
        }
    }

    /**
     * Public entry point that sends a warning dialog whose title and message both come from
     * localized resources.
     */
    fun failedToOpenFile() {
        viewModelScope.sendEvent(
            Event.ShowErrorDialog(
                title = resourceProvider.getString(R.string.WARNING),
                message = resourceProvider.getString(R.string.attachment_failed_to_open_file)
            )
        )
    }

    /**
     * Starts a new coroutine with a handler built from exceptionsEmitter and a block holding the
     * file, this view model and the attachment.
     */
    private fun handleDownloadResult(file: File, attachment: Attachment) {
        viewModelScope.safeLaunch(
            TroubleShootingViewModelHandleDownloadResultClosure(exceptionsEmitter),
            TroubleShootingViewModelHandleDownloadResultClosure2(file, this, attachment)
        )
    }

    /**
     * Case-insensitive suffix check that includes the dot: "clip.MP4" and "a.3gp" match,
     * "clip.mov" does not, and "mp4" with no dot does not.
     */
    internal fun String.isVideo(): Boolean =
        endsWith(FORMAT_3GP, ignoreCase = true) ||
                endsWith(FORMAT_MP4, ignoreCase = true)


    /**
     * Internal so code outside this class in the module can call it; like handleDownloadResult, it
     * passes the file, this and the attachment to a block launched through safeLaunch.
     */
    internal fun openFileChooser(file: File, attachment: Attachment) {
        viewModelScope.safeLaunch(
            TroubleShootingViewModelOpenFileChooserClosure(exceptionsEmitter),
            TroubleShootingViewModelOpenFileChooserClosure2(file, this, attachment)
        )
    }

    /**
     * Progress changes go through reduce like every other state update in this class.
     */
    private fun showProgress() {
        viewModelScope.reduce(TroubleShootingViewModelShowProgressClosure)
    }

    private fun hideProgress() {
        viewModelScope.reduce(TroubleShootingViewModelHideProgressClosure)
    }

    /**
     * One-shot signals to the screen. The navigation events carry params built by
     * CreateWorkOrderParamsProvider, and the remaining ones carry a Uri, a MIME type or dialog
     * text.
     */
    sealed interface Event {
        data class ToInteractiveTroubleShooting(val params: InteractiveTroubleShootingParams) : Event
        data class ToSupplyCreateWorkOrder(val params: SupplyCreateWorkOrderParams) : Event
        data class ToTroubleShootingDecisionTreeScreen(val params: TroubleshootingTreeDecisionParams) : Event
        data class ShowErrorDialog(val title: String, val message: String) : Event
        object CancelCreateWorkOrder : Event
        data class OpenWebPage(val uri: Uri) : Event
        data class OpenFile(val uri: Uri) : Event
        data class OpenFileChooser(val mimeType: String, val uri: Uri) : Event
    }

    /**
     * Screen state. isProgressVisible starts false and changes only through the progress reducers.
     */
    data class ViewState(
        val title: String,
        val troubleshootingMessage: SpannableStringBuilder,
        val troubleshootingEdit: String,
        val attachmentMediaUri: String,
        val isProgressVisible: Boolean = false
    )

    companion object {
        private const val POSITION = 1
        private const val LAST_INDEX = "."
        private const val MIME_TYPE = "*"
        /**
         * Both video suffixes keep their leading dot because isVideo compares them with endsWith.
         */
        private const val FORMAT_3GP = ".3gp"
        private const val FORMAT_MP4 = ".mp4"
    }
}
