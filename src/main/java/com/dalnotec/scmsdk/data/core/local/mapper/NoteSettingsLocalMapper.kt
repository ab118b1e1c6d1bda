/*
 * Converts note masking settings between the database row and the data model, passing the key and
 * three mask flags by position.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.NoteSettingsData
import com.dalnotec.scmsdk.db.NoteSettingsLocal

internal class NoteSettingsLocalMapper {

    fun map(model: NoteSettingsLocal): NoteSettingsData =
        NoteSettingsData(model.id, model.isMaskEmail, model.isMaskMoney, model.isMaskPhone)

    /**
     * Each call's flag order must follow its own target constructor, and the two orders differ.
     */
    fun mapDataToLocal(model: NoteSettingsData): NoteSettingsLocal =
        NoteSettingsLocal(model.setupId, model.isMaskMoney, model.isMaskPhone, model.isMaskEmail)
}
