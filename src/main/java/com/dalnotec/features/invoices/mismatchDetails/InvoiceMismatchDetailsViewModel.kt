/*
 * Holds the screen state for a list of mismatched invoice charges and lets header rows expand or
 * collapse. The constructor builds the first ViewState from the charges and amount, plus a total
 * label formatted with the currency code. The init block then reduces that state to add the
 * mismatch count label. Expand clicks arrive through OnChargesClickListener and rewrite the list,
 * putting a header's children right after it or taking them out.
 */
package com.dalnotec.features.invoices.mismatchDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.invoices.details.charges.adapter.OnChargesClickListener
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

internal class InvoiceMismatchDetailsViewModel(
    charges: List<ChargeDataUi>,
    amount: String,
    currencyCode: String,
    resourceProvider: ResourceProvider
) : ViewModel(),
    ViewStateDelegate<InvoiceMismatchDetailsViewModel.ViewState, InvoiceMismatchDetailsViewModel.Event> by
    ViewStateDelegateImpl(
        ViewState(
            listOfChargeDetails = charges,
            amount = amount,
            amountLabel = resourceProvider.getString(
                R.string.invoices__amount_total_label,
                currencyCode
            )
        )
    ),
    OnChargesClickListener {

    init {
        reduce(viewModelScope) {
            // More than one charge gives the counted text, so 3 charges format the count string
            // with 3. One charge or zero charges both get the single-mismatch text.
            val mismatchLabel = if (charges.size > 1) {
                resourceProvider.getString(R.string.invoices__count_mismatches, charges.size)
            } else {
                resourceProvider.getString(R.string.invoices__one_mismatch)
            }

            it.copy(mismatchLabel = mismatchLabel)
        }
    }

    override fun onExpandedViewClicked(uiId: String, isExpanded: Boolean) {
        reduce(viewModelScope) { state: ViewState ->
            val listOfCharges = stateValue.listOfChargeDetails.toMutableList()
            // Only header rows expand. A click on any other row, or on an unknown id, leaves the
            // list unchanged but still emits a copied state.
            val charge = listOfCharges.firstOrNull { it.uiId == uiId } as? ChargesHeaderUi
            if (charge != null) {
                val index = listOfCharges.indexOf(charge)
                listOfCharges.removeAt(index)
                // The header is replaced at the same index by a copy that carries the new flag.
                listOfCharges.add(index, charge.copy(isExpanded = isExpanded))
                if (isExpanded) {
                    // Children go directly after the header: a header at index 2 with two children
                    // puts them at 3 and 4.
                    listOfCharges.addAll(index + 1, charge.childrenDataUi)
                } else {
                    // Collapsing removes every element equal to one of the header's children,
                    // wherever it sits in the list.
                    listOfCharges.removeAll(charge.childrenDataUi)
                }
            }

            state.copy(listOfChargeDetails = listOfCharges)
        }
    }

    override fun onLineGlCodeClicked(uiId: String) {}

    interface Event

    /**
     * mismatchLabel starts empty and is filled in by the reduce in init.
     */
    data class ViewState(
        val listOfChargeDetails: List<ChargeDataUi>,
        val amount: String,
        val amountLabel: String,
        val mismatchLabel: String = ""
    )
}
