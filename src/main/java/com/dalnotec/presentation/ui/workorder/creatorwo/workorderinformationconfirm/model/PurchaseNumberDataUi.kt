/*
 * Keeps the purchase number as its own string next to info, so the displayed text and the stored
 * value can differ.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class PurchaseNumberDataUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean,
    override val requiredFieldErrorMessage: String,
    val purchaseNumber: String,
) : WorkOrderItemTypeUi
