package com.dalnotec.scmsdk.domain.logic.user.model

/**
 * Everything configured for one dashboard (setup): app settings, confirm settings and note
 * settings.
 */
data class DashboardSettings(
    val appSettings: AppSettings,
    val appConfirmSettings: AppConfirmSettings,
    val noteSettings: NoteSettings
)
