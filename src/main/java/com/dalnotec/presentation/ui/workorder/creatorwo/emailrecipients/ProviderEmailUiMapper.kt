package com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients

import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.Recipient
import javax.inject.Inject

class ProviderEmailUiMapper @Inject constructor(
    private val recipientTypeMapper: RecipientTypeMapper
) {

    /**
     * An address is selected up front when it can't be removed or belongs to one of the work
     * order's providers (compared ignoring case).
     */
    fun map(email: NoteEmail, providers: List<Provider>): ProviderEmailUi = ProviderEmailUi(
        id = email.id,
        name = email.name,
        email = email.email,
        type = recipientTypeMapper.map(email),
        isDeletable = email.isDeletable,
        isSelected = !email.isDeletable || providers.any { it.email.equals(email.email, ignoreCase = true) },
    )

    /**
     * An address the user typed in is sent to, so it starts selected.
     */
    fun mapEmailToRecipient(email: String): Recipient = Recipient(
        name = email,
        email = email,
        type = Recipient.RecipientTypeEnum.ADDED,
        selected = true,
    )
}
