/*
 * Builds domain Recipient objects from two sources. One is the REST RecipientDTO, whose type is an
 * integer code; the other is the SDK's SdkNoteRecipient, whose type is a string. Both paths give a
 * recipient that starts unselected.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteRecipient
import com.dalnotec.scsdk.data.dto.RecipientDTO
import com.dalnotec.scsdk.domain.models.Recipient
import javax.inject.Inject

class RecipientMapper @Inject constructor() : IMap<RecipientDTO, Recipient> {
    override fun map(what: RecipientDTO): Recipient {
        return Recipient().apply {
            id = what.id ?: 0
            name = what.name ?: ""
            email = what.email ?: ""
            // Codes 1 to 4 pick the four known kinds. Any other value, for example 0 or 5, falls
            // through to UNDEFINED.
            this.type = when (what.type) {
                1 -> Recipient.RecipientTypeEnum.REGULAR
                2 -> Recipient.RecipientTypeEnum.PROVIDER
                3 -> Recipient.RecipientTypeEnum.FOLLOWINF
                4 -> Recipient.RecipientTypeEnum.ADDED
                else -> Recipient.RecipientTypeEnum.UNDEFINED
            }
            selected = false
        }
    }

    /**
     * Copies id, user name and e-mail straight across, with no empty-string fallbacks like the DTO
     * path has.
     */
    fun mapFromSdk(what: SdkNoteRecipient): Recipient {
        return Recipient().apply {
            id = what.id
            name = what.userName
            email = what.email
            // Only two exact, case-sensitive strings are recognised. "follower" or "Provider"
            // would give UNDEFINED, and this path never produces PROVIDER or ADDED.
            this.type =
                when (what.recipientType) {
                    "RegularRecipient" -> {
                        Recipient.RecipientTypeEnum.REGULAR
                    }
                    "Follower" -> {
                        Recipient.RecipientTypeEnum.FOLLOWINF
                    }
                    else -> {
                        Recipient.RecipientTypeEnum.UNDEFINED
                    }
                }
            selected = false
        }
    }
}
