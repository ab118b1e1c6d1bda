/*
 * Models a contact row that implements WorkOrderItemTypeUi, holding the contact value beside the
 * shared display fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

/**
 * Required checking is off by default when callers omit it.
 */
data class ContactUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val contact: String
): WorkOrderItemTypeUi
