/*
 * Implements the scan-step logic that the issue selector view model delegates to, written as
 * extension functions on IssueSelectorScanViewModel so each one can use that model's
 * viewModelScope, stateValue, sendEvent and reduce. A scan request goes from the chosen method
 * through ScannerTypeValidator, together with NFC availability and the method already in state,
 * and comes out as exactly one view-model event. Errors re-enable the screen controls and are
 * logged to Crashlytics through SCAnalytics. A duplicate work order produces a warning dialog
 * event that carries the mapped create request.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.network.extensions.logException
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.ScanState
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.localization.R

import kotlinx.coroutines.launch

/**
 * All collaborators are injected and the class keeps no mutable state of its own, so every method
 * reads and writes only the view model it extends.
 */
class IssueSelectorScanViewModelDelegateImpl(
    private val scAnalytics: SCAnalytics,
    private val resourceProvider: ResourceProvider,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val scannerTypeValidator: ScannerTypeValidator,
    private val nfcProvider: NfcProvider,
) : IssueSelectorScanViewModelDelegate {

    /**
     * Queried fresh on each validateScanState call, so a change to NFC between taps is seen on the
     * next request.
     */
    private fun isNfcEnabled() = nfcProvider.isNfcAvailable()

    /**
     * Fire-and-forget: the log call runs in viewModelScope, so it does not run if that scope is
     * cancelled before the coroutine starts; it sends only to Crashlytics.
     */
    override fun IssueSelectorScanViewModel.logException(throwable: Throwable) {
        viewModelScope.launch {
            scAnalytics.logException(
                logMessage = SC_ANALYTICS_MESSAGE,
                throwable = throwable,
                types = listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
            )
        }
    }

    /**
     * Same as logException, but for a plain message when no Throwable exists.
     */
    override fun IssueSelectorScanViewModel.logExceptionMessage(exceptionMessage: String) {
        viewModelScope.launch {
            scAnalytics.logException(
                logMessage = SC_ANALYTICS_MESSAGE,
                message = exceptionMessage,
                types = listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
            )
        }
    }

    override fun IssueSelectorScanViewModel.onError(throwable: Throwable) {
        viewModelScope.launch {
            // Re-enables every interactive control before logging, so a failed operation that had
            // disabled them does not leave the screen locked.
            changeUserInteractionState(true)
            logException(throwable)
        }
    }

    override fun IssueSelectorScanViewModel.getActionParams(): ActionsBottomSheetDialogParams =
        ScanAction.mapToActionsBottomSheetDialogParams(
            title = "",
            message = "",
            resourceProvider = resourceProvider
        )

    override fun IssueSelectorScanViewModel.validateScanState(scanMethod: ScanMethod) {
        viewModelScope.launch {
            // The scanMethod value is the method already held in state, while choose is the one
            // just requested; the validator decides from both plus NFC availability.
            val params = ScannerTypeValidator.Params(
                isNfcEnabled = isNfcEnabled(),
                scanMethod = stateValue.scanMethod,
                choose = scanMethod
            )

            // The when is used as an expression with no else branch, so it must cover every
            // ScanState; a new state value will not compile until it is given its own event here.
            val event = when (scannerTypeValidator.validate(params)) {
                ScanState.ShowNfsDisabled -> IssueSelectorScanViewModel.Event.ShowNfsDisabled

                ScanState.NavigateNfcScan -> IssueSelectorScanViewModel.Event.ToNfcScan

                ScanState.NavigateQRScan -> IssueSelectorScanViewModel.Event.ToQRScan

                // Both dialog-style events get freshly built params from getActionParams on each
                // call.
                ScanState.ShowChooseScanMethodDialog -> IssueSelectorScanViewModel.Event.ShowChooseScanMethodDialog(
                    params = getActionParams()
                )

                ScanState.ShowChooseScan -> IssueSelectorScanViewModel.Event.ToChooseScanMethod(
                    params = getActionParams()
                )

                ScanState.SkipScan -> IssueSelectorScanViewModel.Event.SkipScan
            }
            // Exactly one event is sent per validation, after the mapping above completes.
            sendEvent(event)
        }
    }

    override fun IssueSelectorScanViewModel.handleExistingWorkOrderMessage(
        serviceRequestInfo: ServiceRequestInfo,
        workOrderCreator: WorkOrderCreator
    ) {
        viewModelScope.launch {
            // Three strings are built: one for this request's category and priority, one for the
            // existing work order's category and priority names, and a final message that embeds
            // the first two as its format arguments.
            val thisWorkOrderFormat = resourceProvider.getString(
                R.string.This_WO,
                serviceRequestInfo.issueChoice.category,
                serviceRequestInfo.issueChoice.priority
            )

            val existingWorkOrderFormat = resourceProvider.getString(
                R.string.Existing_WO,
                workOrderCreator.category.name,
                workOrderCreator.priority.name
            )

            val message = resourceProvider.getString(
                R.string.WO_for_selected_problem_type_already_exist,
                thisWorkOrderFormat,
                existingWorkOrderFormat
            )

            // The existing creator is mapped to a create request so the dialog event carries what
            // is needed to act on it; the WARNING title is wrapped in a font color tag and
            // converted to styled text.
            IssueSelectorScanViewModel.Event.ShowAddExistingDialog(
                serviceRequestInfo = serviceRequestInfo,
                createWoRequest = createWoRequestMapper.map(workOrderCreator),
                message = message,
                title = HtmlUtils.convertToStyledText(
                    String.format(
                        "<font color='#F0493E'>%s</font>",
                        resourceProvider.getString(R.string.WARNING)
                    )
                )
            ).also {
                sendEvent(it)
            }
        }
    }

    override fun IssueSelectorScanViewModel.stopCreateWorkOrder(comment: String) {
        // The work runs in a separate closure object that receives this view model and the
        // comment.
        viewModelScope.launch(block = IssueSelectorScanViewModelDelegateImplStopCreateWorkOrderClosure(this, comment))
    }

    override fun IssueSelectorScanViewModel.changeUserInteractionState(isStateEnabled: Boolean) {
        // All six flags are set to the same value, so the screen is either fully interactive or
        // fully locked; passing true restores everything at once.
        viewModelScope.reduce {
            it.copy(
                isUserInteractionEnabled = isStateEnabled,
                isScanButtonEnabled = isStateEnabled,
                isSubmitButtonEnabled = isStateEnabled,
                isAttachmentsEnabled = isStateEnabled,
                isNoteEnabled = isStateEnabled,
                isNteEnabled = isStateEnabled
            )
        }
    }

    companion object {

        /**
         * Log tag shared by both logging methods.
         */
        private const val SC_ANALYTICS_MESSAGE = "IssueSelectorScanViewModelNew showError"
    }
}
