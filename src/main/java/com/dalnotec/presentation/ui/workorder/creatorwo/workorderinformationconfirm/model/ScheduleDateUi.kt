/*
 * An immutable row value that adds an optional scheduled date to the shared WorkOrderItemTypeUi
 * fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import java.util.Date

/**
 * scheduledDate defaults to null, so this row can be built without a date.
 */
data class ScheduleDateUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val scheduledDate: Date? = null
) : WorkOrderItemTypeUi
