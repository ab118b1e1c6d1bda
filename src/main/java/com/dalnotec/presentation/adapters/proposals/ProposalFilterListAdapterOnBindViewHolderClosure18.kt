/*
 * Keeps a filter's minimum amount in step with its text field: empty text clears it, and text that
 * is not a whole Int, such as "12.5" or a number beyond Int range, also clears it.
 */
package com.dalnotec.presentation.adapters.proposals

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

internal class ProposalFilterListAdapterOnBindViewHolderClosure18(private val item: ProposalFilter, private val holder: ProposalFilterListAdapter.Holder) : (String) -> Unit {
    override fun invoke(it: String) {
            if (it.isEmpty()) {
                item.amountMin = null
            } else {
                try {
                    // Parses the field's current text, not the string argument.
                    item.amountMin = holder.etAmountMin.text.toString().toInt()
                } catch (e: Exception) {
                    item.amountMin = null
                }

            }
        }
    }
