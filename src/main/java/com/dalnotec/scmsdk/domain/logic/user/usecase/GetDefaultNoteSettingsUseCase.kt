/*
 * Returns a new NoteSettings with all three flags false on every call, ignoring its Unit parameter
 * entirely.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.NoteSettings

class GetDefaultNoteSettingsUseCase : UseCase<Unit, NoteSettings> {
    override suspend fun execute(params: Unit): NoteSettings {
        return NoteSettings(false, false, false)
    }
}
