/*
 * Problem type row carrying only text; unless callers override the defaults, it cannot be edited
 * and is not required.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class ProblemTypeUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean = false,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
) : WorkOrderItemTypeUi
