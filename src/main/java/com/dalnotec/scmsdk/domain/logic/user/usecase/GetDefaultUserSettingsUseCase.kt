/*
 * Builds a constant UserSettings with four false values, a zero and a false, without reading any
 * stored data.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.UserSettings

class GetDefaultUserSettingsUseCase : UseCase<Unit, UserSettings> {
    override suspend fun execute(params: Unit): UserSettings {
        return UserSettings(false, false, false, false, 0, false)
    }
}
