/*
 * An immutable row value that adds a single selection string to the shared WorkOrderItemTypeUi
 * fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

/**
 * As a data class, two rows with equal fields, including selection, compare equal.
 */
data class SelectionUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val selection: String
) : WorkOrderItemTypeUi
