/*
 * Converts an invoice's available status actions into button bar items. map returns no buttons
 * when no action is available; otherwise it sorts every action, including unavailable ones, by a
 * fixed rank and converts each one. A button is enabled only if its action is available, and it is
 * checked when the invoice's current status maps to the same UI status as the button's action.
 */
package com.dalnotec.features.invoices.details.shortdetails.mapper

import com.dalnotec.features.invoices.common.model.InvoiceActionType.ActionButton
import com.dalnotec.features.invoices.common.model.InvoiceStatusUi
import com.dalnotec.features.invoices.view.ButtonBarView.ButtonBarUi
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAvailableStatusAction
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction
import javax.inject.Inject

class InvoiceActionButtonsUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(
        model: List<InvoiceAvailableStatusAction>,
        invoiceStatus: InvoiceStatus
    ): List<ButtonBarUi> {
        // Example: [APPROVE unavailable, REJECT available] counts 1, so both buttons are returned,
        // Approve first and disabled; if both were unavailable the count is 0 and the list is
        // empty.
        return when (model.count { it.isAvailable }) {
            0 -> emptyList()
            else -> model
                .sortedBy { it.getSortOrder() }
                .map { mapButtonBarUi(it, invoiceStatus) }
        }
    }

    private fun mapButtonBarUi(
        availableAction: InvoiceAvailableStatusAction,
        invoiceStatus: InvoiceStatus
    ): ButtonBarUi {
        // This when is used as an expression with no else branch, so a new InvoiceStatusAction
        // value will not compile until it is mapped here and ranked in getSortOrder.
        val action = when (availableAction.action) {
            InvoiceStatusAction.APPROVE -> ActionButton.Approve
            InvoiceStatusAction.ON_HOLD -> ActionButton.OnHold
            InvoiceStatusAction.REJECT -> ActionButton.Reject
            InvoiceStatusAction.RETURN -> ActionButton.Return
        }

        return ButtonBarUi(
            id = action.actionId,
            text = resourceProvider.getString(action.actionTextId),
            checkedText = resourceProvider.getString(action.status.labelId),
            iconText = resourceProvider.getString(action.actionIconTextId),
            checkedBtnColorId = action.status.colorId,
            isChecked = InvoiceStatusUi.mapInvoiceStatus(invoiceStatus) == action.status,
            isEnabled = availableAction.isAvailable
        )
    }

    /**
     * The on-screen order puts Reject before On hold; sortedBy is stable, so actions with equal
     * rank keep their input order.
     */
    private fun InvoiceAvailableStatusAction.getSortOrder(): Int {
        return when (action) {
            InvoiceStatusAction.APPROVE -> 1
            InvoiceStatusAction.REJECT -> 2
            InvoiceStatusAction.ON_HOLD -> 3
            InvoiceStatusAction.RETURN -> 4
        }
    }

}
