package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.AppConfirmSettings

/**
 * The confirm settings of a setup that has none stored: every switch off.
 */
class GetDefaultAppConfirmSettingsUseCase : UseCase<Unit, AppConfirmSettings> {
    override suspend fun execute(params: Unit): AppConfirmSettings {
        return AppConfirmSettings(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
    }
}
