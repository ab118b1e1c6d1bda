package com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients

import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail
import com.dalnotec.scsdk.domain.models.Recipient
import javax.inject.Inject

/**
 * An address the user may remove was added to the provider's list; the others are the provider's
 * own.
 */
class RecipientTypeMapper @Inject constructor() {

    fun map(email: NoteEmail): Recipient.RecipientTypeEnum =
        if (email.isDeletable) Recipient.RecipientTypeEnum.ADDED else Recipient.RecipientTypeEnum.PROVIDER
}
