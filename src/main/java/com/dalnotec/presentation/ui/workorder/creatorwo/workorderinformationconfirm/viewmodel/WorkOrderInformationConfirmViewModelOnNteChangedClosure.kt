/*
 * Suspend closure that checks an edited NTE value with checkNte, then either emits a
 * warning-dialog event or applies the value. When the value is accepted, the parsed number goes to
 * three places in order: the UI confirmation list, the service request's issue choice and the work
 * order request.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnNteChangedClosure(
    private val model: WorkOrderInformationConfirmViewModel,
    private val nteValue: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isNteCorrect = model.checkNte(nteValue)
        if (!isNteCorrect) {
            // NTE exceeds the allowed maximum: show a warning instead of applying it
            val nte = if (model.stateValue.serviceRequestInfo == null)
                model.stateValue.woRequest?.maxNte else model.stateValue.serviceRequestInfo.userSettings.maximumNteAmount

            val message =
                model.resourceProvider.getString(LocalizationR.string.NTE) + " > " + nte + " , " + model.resourceProvider.getString(
                    LocalizationR.string.maximum_NTE_amount
                )

            // Only the word WARNING is wrapped in a red font tag, so just the title is styled.
            val title = HtmlUtils.convertToStyledText(
                "<font color='#F0493E'>" + model.resourceProvider.getString(LocalizationR.string.WARNING) + "</font>"
            )

            // Nothing else changes in this branch, so the rejected value is never stored.
            model.sendEvent(scope, WorkOrderInformationConfirmViewModel.Event.ToNteWarningDialog(message, title))
        } else {
            val nte = nteValue.parseLocalizedFloatOrZero()
            // The currency code is added only when the feature flag is set; otherwise an empty
            // string is paired with the value.
            val currencyCode = if (model.stateValue.isCurrencyCodeSupportFeature) {
                model.stateValue.serviceRequestInfo.currency.alphabeticalCode
            } else ""

            model.editableCreateWorkOrderMapper.updateUiNte(model.stateValue.workOrderConfirmations, Pair(nte, currencyCode))

            val serviceRequestInfo = model.stateValue.serviceRequestInfo
            // The existing info object is changed in place and then passed back, so the state
            // picks up the new NTE.
            serviceRequestInfo.issueChoice.nte = nte
            model.updateServiceRequestInfo(serviceRequestInfo)

            model.updateWorkOrderRequest(model.stateValue.woRequest?.also { it.nte = nte })
        }
    }
}
