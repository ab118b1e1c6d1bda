/*
 * Maps stored subscriber and note email records into their public models through two overloads of
 * mapNoteEmail, chosen by the argument type.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail
import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import com.dalnotec.scmsdk.data.model.user.NoteEmailData
import com.dalnotec.scmsdk.data.model.user.SubscriberData

internal class SubscriberMapper {

    /**
     * This overload takes SubscriberData and returns a Subscriber with its id, name, description
     * and current flag.
     */
    fun mapNoteEmail(model: SubscriberData) = Subscriber(
        id = model.id,
        name = model.name,
        description = model.description,
        isCurrent = model.isCurrent
    )

    fun mapNoteEmail(model: NoteEmailData) = NoteEmail(
        id = model.id,
        email = model.email,
        name = model.name,
        isDeletable = model.isDeletable,
        isAc = model.isAc,
        isFm = model.isFm
    )
}
