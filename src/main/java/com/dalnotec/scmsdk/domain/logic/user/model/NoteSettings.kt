/*
 * Holds the three masking switches that AppSettingsUseCase reads for its MASK entries.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

data class NoteSettings(
    val isMaskEmail: Boolean,
    val isMaskMoney: Boolean,
    val isMaskPhone: Boolean
)
