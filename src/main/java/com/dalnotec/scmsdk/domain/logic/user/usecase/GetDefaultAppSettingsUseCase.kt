/*
 * Returns a fixed AppSettings with six false flags, a zero, two nulls and a trailing true, loading
 * nothing.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.AppSettings

class GetDefaultAppSettingsUseCase : UseCase<Unit, AppSettings> {
    override suspend fun execute(params: Unit): AppSettings {
        return AppSettings(false, false, false, false, false, false, 0, null, null, true)
    }
}
