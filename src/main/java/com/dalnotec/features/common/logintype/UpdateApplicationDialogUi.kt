/*
 * Text and button state for an update-application dialog; every field has a default, so callers
 * set only what differs.
 */
package com.dalnotec.features.common.logintype

data class UpdateApplicationDialogUi(
    val title: String = "",
    val message: String = "",
    val positiveActionTitle: String = "",
    val negativeActionTitle: String = "",
    val isPositiveActionEnabled: Boolean = true
)
