/*
 * Gives each invoice status the string resource for its label and the color resource for its
 * display. It also converts the API's InvoiceStatus into this UI enum one-to-one by matching
 * names.
 */
package com.dalnotec.features.invoices.common.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dalnotec.localization.R
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus

enum class InvoiceStatusUi(
    @StringRes val labelId: Int,
    @ColorRes val colorId: Int,
) {

    /**
     * Constructor order is label string first, then color. Several colors come from resources not
     * named after the status, such as error for REJECTED.
     */
    OPEN(R.string.status__open, com.dalnotec.brandbook.R.color.status_open_color),
    REVIEWED(R.string.status__reviewed, com.dalnotec.brandbook.R.color.status_reviewed_color),
    DISPUTED(R.string.status__disputed, com.dalnotec.brandbook.R.color.site_audit_open_label_text),
    ON_HOLD(R.string.status__on_hold, com.dalnotec.brandbook.R.color.proposal_status_onhold),
    RETURNED(R.string.status__returned, com.dalnotec.brandbook.R.color.status_returned_color),
    APPROVED(R.string.status__approved, com.dalnotec.brandbook.R.color.status_approved_color),
    PAID(R.string.status__paid, com.dalnotec.brandbook.R.color.status_paid_color),
    REJECTED(R.string.status__rejected, com.dalnotec.brandbook.R.color.error),
    UNKNOWN(R.string.status__unknown, com.dalnotec.brandbook.R.color.onSurfaceSecondary);

    companion object {
        /**
         * With no else branch, this when must list every InvoiceStatus value, so adding one to the
         * API model stops compiling until it is mapped here.
         */
        fun mapInvoiceStatus(status: InvoiceStatus): InvoiceStatusUi {
            return when (status) {
                InvoiceStatus.OPEN -> OPEN
                InvoiceStatus.ON_HOLD -> ON_HOLD
                InvoiceStatus.APPROVED -> APPROVED
                InvoiceStatus.REJECTED -> REJECTED
                InvoiceStatus.REVIEWED -> REVIEWED
                InvoiceStatus.PAID -> PAID
                InvoiceStatus.DISPUTED -> DISPUTED
                InvoiceStatus.UNKNOWN -> UNKNOWN
            }
        }
    }
}
