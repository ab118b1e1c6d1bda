/*
 * Describes one confirmation row: its title, info text, edit permission, required flag and error
 * message.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

interface WorkOrderItemTypeUi : ConfirmationWorkOrderUi {
    val isRequiredField: Boolean
    val requiredFieldErrorMessage: String
    val isAllowEdit: Boolean
    val title: String
    val info: String

}
