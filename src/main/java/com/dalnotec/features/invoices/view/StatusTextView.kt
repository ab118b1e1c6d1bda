/*
 * Shows an invoice status as text on a rounded colored background, both taken from the
 * InvoiceStatusUi passed to setStatus.
 */
package com.dalnotec.features.invoices.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.dalnotec.brandbook.R
import com.dalnotec.features.invoices.common.model.InvoiceStatusUi
import com.dalnotec.uikit.extensions.getRoundedDrawable

class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    /**
     * labelId is read as a text resource, and colorId goes with the large corner radius dimension,
     * which is the same for every status.
     */
    fun setStatus(status: InvoiceStatusUi) {
        text = context.getText(status.labelId)
        background =
            context.getRoundedDrawable(status.colorId, R.dimen.corner_radius_large)
    }
}
