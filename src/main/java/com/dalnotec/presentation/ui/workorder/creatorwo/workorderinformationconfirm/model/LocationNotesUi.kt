/*
 * Immutable WorkOrderItemTypeUi item carrying a locationNotes string; callers that omit
 * isRequiredField get false, so the item is not marked required.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class LocationNotesUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val locationNotes: String
) : WorkOrderItemTypeUi
