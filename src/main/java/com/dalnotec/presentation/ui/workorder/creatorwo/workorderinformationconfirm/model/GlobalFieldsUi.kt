/*
 * Immutable work-order item that fills the WorkOrderItemTypeUi properties and adds a globalFields
 * string, with isRequiredField defaulting to false.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class GlobalFieldsUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val globalFields: String
) : WorkOrderItemTypeUi
