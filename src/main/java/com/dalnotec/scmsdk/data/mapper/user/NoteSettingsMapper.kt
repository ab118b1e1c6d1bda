/*
 * Copies the stored masking settings for email, money and phone values into the domain
 * NoteSettings model, in that positional order.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.NoteSettingsData
import com.dalnotec.scmsdk.domain.logic.user.model.NoteSettings

internal class NoteSettingsMapper {

    fun map(model: NoteSettingsData) = NoteSettings(
        model.isMaskEmail,
        model.isMaskMoney,
        model.isMaskPhone
    )
}
