/*
 * Holds a work order number as one confirm-screen item, with the editable and required-field flags
 * defined by WorkOrderItemTypeUi.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class WorkOrderNumberUi(
    override val title: String,
    override val info: String,
    val workOrderNumber: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = ""
) : WorkOrderItemTypeUi
