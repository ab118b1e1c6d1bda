/*
 * Converts remote note settings into NoteSettingsData: setupId is copied as received, while the
 * email, money and phone masking flags each go through orFalse.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.NoteSettingsRemote
import com.dalnotec.scmsdk.data.model.user.NoteSettingsData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class NoteSettingsRemoteMapper {

    fun map(model: NoteSettingsRemote) = NoteSettingsData(
        setupId = model.setupId,
        isMaskEmail = model.maskEmail.orFalse(),
        isMaskMoney = model.maskMoney.orFalse(),
        isMaskPhone = model.maskPhone.orFalse(),
    )

}
