/*
 * Builds the selection state for the invoice list from the current invoices, the total count and
 * the per-currency totals. map picks out the selected invoices and counts those that offer
 * APPROVE. It hands the bold-spanned header text to mapHeaderLabel, which switches from the given
 * totals to sums over the selected invoices once anything is selected. The label strings are
 * resolved once, when the mapper is built.
 */
package com.dalnotec.features.invoices.list.mapper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.dalnotec.features.invoices.common.model.CurrencyUi
import com.dalnotec.features.invoices.common.model.InvoiceUi
import com.dalnotec.features.invoices.list.model.SelectState
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class SelectStateMapper @Inject constructor(resourceProvider: ResourceProvider) {

    private val labelOf = resourceProvider.getString(R.string.of)
    private val labelInvoices = resourceProvider.getString(R.string.invoices)
    private val labelApprove = resourceProvider.getString(R.string.invoices__approve_selected)

    fun map(invoices: List<InvoiceUi>, totalCount: Int, totalAmount: Map<CurrencyUi, Float>): SelectState {
        val selected = invoices.filter { it.isSelected }
        val approve = selected.filter { it.availableStatusActions.contains(InvoiceStatusAction.APPROVE) }

        // An empty list never counts as all selected, because 0 == 0 alone would report true. The
        // approve count includes only selected invoices that allow APPROVE, so 3 selected with 2
        // approvable gives 2.
        return SelectState(
            isSelectedAll = selected.size == invoices.size && invoices.isNotEmpty(),
            isShowApprove = approve.isNotEmpty(),
            approveLabel = "$labelApprove (${approve.size})",
            headerLabel = mapHeaderLabel(invoices, selected.size, totalCount, totalAmount)
        )
    }

    private fun mapHeaderLabel(
        invoices: List<InvoiceUi>,
        selectedCount: Int,
        totalCount: Int,
        totalCurrency: Map<CurrencyUi, Float>): SpannedString {

        val spannable = SpannableStringBuilder()

        if (selectedCount > 0) {
            // The length is captured before appending so the bold span covers exactly the appended
            // count and its trailing space.
            spannable.length.let {
                spannable.append("$selectedCount ")
                spannable.setSpan(StyleSpan(Typeface.BOLD), it, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append("$labelOf ")
            }
        }

        spannable.length.let {
            spannable.append(totalCount.toString())
            spannable.setSpan(StyleSpan(Typeface.BOLD), it, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.append(" $labelInvoices ")
        }

        // With a selection, totals are recomputed per currency from the selected invoices only
        val total = if (selectedCount > 0) {
            // groupBy only yields non-empty groups, so reduce never sees an empty list; for
            // example, selected EUR amounts 5 and 7 sum to 12.
            invoices.filter { it.isSelected }
                .groupBy { it.currency }
                .mapValues { item -> item.value.map { it.amount }.reduce { amount, accumulator -> amount + accumulator } }
        } else {
            totalCurrency
        }

        // Each currency adds a bold amount followed by its alphabetical code.
        total.forEach {
            spannable.length.let { start ->
                spannable.append(" ${it.value.formatToCurrency()} ")
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(it.key.alphabeticalCode)
            }
        }

        return SpannedString(spannable)
    }
}
