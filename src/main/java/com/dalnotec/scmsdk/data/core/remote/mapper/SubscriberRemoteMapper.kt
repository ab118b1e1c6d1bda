/*
 * Maps subscriber and note email responses into user data models. A missing subscriber name or
 * description becomes an empty string, and every mapped subscriber gets isCurrent false.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder.NoteAddressRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.SubscriberRemote
import com.dalnotec.scmsdk.data.model.user.NoteEmailData
import com.dalnotec.scmsdk.data.model.user.SubscriberData

internal class SubscriberRemoteMapper {

    fun map(model: SubscriberRemote) =
        SubscriberData(
            id = model.id,
            name = model.name ?: "",
            description = model.description ?: "",
            isCurrent = false
        )

    /**
     * id and name go through orEmpty, while email and the isDeletable, isAc and isFm flags are
     * copied unchanged.
     */
    fun mapNoteEmail(model: NoteAddressRemote.NoteEmail) =
        NoteEmailData(
            id = model.id.orEmpty(),
            email = model.email,
            name = model.name.orEmpty(),
            isDeletable = model.isDeletable,
            isAc = model.isAc,
            isFm = model.isFm,
        )

}
