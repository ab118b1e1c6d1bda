package com.dalnotec.scmsdk.data.core.remote.models.response.notes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One possible recipient of a work order note; every field may be absent.
 */
@Serializable
data class NoteRecipientRemote(
    @SerialName("Id")
    val id: Int? = null,
    @SerialName("UserName")
    val userName: String? = null,
    @SerialName("Email")
    val email: String? = null,
    @SerialName("RecipientType")
    val recipientType: String? = null
)
