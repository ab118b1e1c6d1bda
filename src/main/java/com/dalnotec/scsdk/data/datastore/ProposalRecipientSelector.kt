/*
 * Makes sure the proposal's provider appears selected in a recipient list. It selects the first
 * recipient whose email equals the provider's recipientEmail, or, if none matches, appends a new
 * selected PROVIDER recipient built from the provider.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.Recipient

import io.reactivex.functions.Consumer

internal class ProposalRecipientSelector(
        private val provider: Provider?
) : Consumer<MutableList<Recipient>> {

//============================== <Consumer<>> ====================================================

    override fun accept(list: MutableList<Recipient>) {

        // With a null provider the list passes through unchanged.
        if (provider != null) {

            var isSelected = false
            // The any call stops at the first match, so a second entry with the same email stays
            // unselected; flags on non-matching recipients are never touched.
            list.any {
                if (it.email == provider.recipientEmail) {
                    it.selected = true
                    isSelected = true
                    return@any true
                }
                false
            }

            if (!isSelected) {
                val recipient = Recipient()
                recipient.name = provider.name
                recipient.email = provider.recipientEmail
                recipient.type = Recipient.RecipientTypeEnum.PROVIDER
                recipient.selected = true
                // This append is why the list must be mutable; the new recipient goes at the end.
                list.add(recipient)
            }
        }
    }
}
