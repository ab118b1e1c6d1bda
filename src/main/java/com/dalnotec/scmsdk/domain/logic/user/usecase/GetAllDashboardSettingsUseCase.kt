package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.logic.user.model.DashboardSettings
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * The settings of one setup (the user's own dashboard when no setup id is given); a part that is
 * not stored comes from its default use case.
 */
class GetAllDashboardSettingsUseCase(
    private val userRepository: UserRepository,
    private val getDefaultAppSettingsUseCase: GetDefaultAppSettingsUseCase,
    private val getDefaultAppConfirmSettingsUseCase: GetDefaultAppConfirmSettingsUseCase,
    private val getDefaultNoteSettingsUseCase: GetDefaultNoteSettingsUseCase
) : UseCase<Int?, DashboardSettings> {

    override suspend fun execute(params: Int?): DashboardSettings {
        val setupId = params ?: userRepository.getDashboardId()
        return DashboardSettings(
            appSettings = userRepository.getAppSettingsById(setupId) ?: getDefaultAppSettingsUseCase(Unit),
            appConfirmSettings = userRepository.getAppConfirmSettingsById(setupId)
                ?: getDefaultAppConfirmSettingsUseCase(Unit),
            noteSettings = userRepository.getNoteSettingsById(setupId) ?: getDefaultNoteSettingsUseCase(Unit)
        )
    }
}
