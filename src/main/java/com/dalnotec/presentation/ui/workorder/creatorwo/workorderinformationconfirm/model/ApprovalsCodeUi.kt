/*
 * Row model for an approval code: the display and validation fields of WorkOrderItemTypeUi, plus
 * the code as a pair of strings.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class ApprovalsCodeUi(
        override val title: String,
        override val info: String,
        override val isAllowEdit: Boolean,
        override val isRequiredField: Boolean = false,
        override val requiredFieldErrorMessage: String = "",
        val approvalCode: Pair<String, String>
) : WorkOrderItemTypeUi
