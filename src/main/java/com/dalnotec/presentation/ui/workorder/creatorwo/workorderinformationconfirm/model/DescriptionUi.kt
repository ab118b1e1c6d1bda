/*
 * Models a description row that implements WorkOrderItemTypeUi. Unlike ContactUi, callers must
 * pass every field, including the required-field settings.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class DescriptionUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean,
    override val requiredFieldErrorMessage: String,
    val description: String
): WorkOrderItemTypeUi
