/*
 * Carries a trade name as one work-order confirmation item, with the shared title, info and edit
 * flags; it is optional with an empty error message unless set.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class TradeNameUi(
        override val title: String,
        override val info: String,
        override val isAllowEdit: Boolean,
        override val isRequiredField: Boolean = false,
        override val requiredFieldErrorMessage: String = "",
        val tradeName: String
) : WorkOrderItemTypeUi
