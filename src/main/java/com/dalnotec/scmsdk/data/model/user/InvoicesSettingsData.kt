/*
 * Immutable holder of two boolean flags. Its generated equals compares both flags by value.
 */
package com.dalnotec.scmsdk.data.model.user

internal data class InvoicesSettingsData(
    val isMliUser: Boolean,
    val isTaxValidation: Boolean
)
