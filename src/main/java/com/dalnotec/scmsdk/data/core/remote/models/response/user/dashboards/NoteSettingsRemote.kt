/*
 * Holds note-related settings decoded from JSON with kotlinx.serialization, mapping each
 * PascalCase key through @SerialName to a camelCase property.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each Boolean flag is nullable with a null default, so an absent key decodes as null and callers
 * must choose what null means. setupId has no default, so a payload without "SetupId" makes
 * decoding throw a MissingFieldException.
 */
@Serializable
data class NoteSettingsRemote(
    @SerialName("AllowAddingNotes")
    val allowAddingNotes: Boolean? = null,
    @SerialName("AllowAddingNotesForCompletedWorkorders")
    val allowAddingNotesForCompletedWorkorders: Boolean? = null,
    @SerialName("AutoCopyContractorNotes")
    val autoCopyContractorNotes: Boolean? = null,
    @SerialName("DisableNotes")
    val disableNotes: Boolean? = null,
    @SerialName("MaskEmail")
    val maskEmail: Boolean? = null,
    @SerialName("MaskMoney")
    val maskMoney: Boolean? = null,
    @SerialName("MaskPhone")
    val maskPhone: Boolean? = null,
    @SerialName("SetupId")
    val setupId: Int,
    @SerialName("ShowProviderRecipients")
    val showProviderRecipients: Boolean? = null,
    @SerialName("ShowPublicUserEmailsOnly")
    val showPublicUserEmailsOnly: Boolean? = null,
    @SerialName("ShowSubscriberRecipients")
    val showSubscriberRecipients: Boolean? = null,
    @SerialName("ShowUniversalRecipients")
    val showUniversalRecipients: Boolean? = null,
)
