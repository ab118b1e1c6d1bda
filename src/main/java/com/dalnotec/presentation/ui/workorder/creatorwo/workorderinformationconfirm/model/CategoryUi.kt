/*
 * Row model holding a Category; unlike the asset and approval-code rows, callers must pass the
 * required flag and error message.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.category.Category

data class CategoryUi(
        override val title: String,
        override val info: String,
        override val isAllowEdit: Boolean,
        override val isRequiredField: Boolean,
        override val requiredFieldErrorMessage: String,
        val category: Category
) : WorkOrderItemTypeUi
