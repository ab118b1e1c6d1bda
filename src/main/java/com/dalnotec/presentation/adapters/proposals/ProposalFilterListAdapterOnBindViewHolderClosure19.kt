/*
 * Keeps a filter's maximum amount in step with its text field: empty text clears it, and text that
 * is not a whole Int, such as "7a" or a number beyond Int range, also clears it.
 */
package com.dalnotec.presentation.adapters.proposals

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

internal class ProposalFilterListAdapterOnBindViewHolderClosure19(private val item: ProposalFilter, private val holder: ProposalFilterListAdapter.Holder) : (String) -> Unit {
    override fun invoke(it: String) {
            if (it.isEmpty()) {
                item.amountMax = null
            } else {
                try {
                    // Parses the field's current text, not the string argument.
                    item.amountMax = holder.etAmountMax.text.toString().toInt()
                } catch (e: Exception) {
                    item.amountMax = null
                }

            }
        }
    }
