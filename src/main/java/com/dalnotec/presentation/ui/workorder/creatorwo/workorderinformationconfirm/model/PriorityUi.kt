/*
 * Pairs the displayed text, edit permission and required-field settings of one work order row with
 * a domain Priority value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.Priority

data class PriorityUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean,
    override val requiredFieldErrorMessage: String,
    val priority: Priority,
) : WorkOrderItemTypeUi
