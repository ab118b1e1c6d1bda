/*
 * Immutable record of an integer setup id and three boolean flags, compared field by field.
 */
package com.dalnotec.scmsdk.data.model.user

internal data class NoteSettingsData(
    val setupId: Int,
    val isMaskEmail: Boolean,
    val isMaskMoney: Boolean,
    val isMaskPhone: Boolean
)
