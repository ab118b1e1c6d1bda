/*
 * Immutable WorkOrderItemTypeUi item whose extra value, ntePair, pairs a Float with a String;
 * equality compares both halves along with the shared fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class NteItemDataUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val ntePair: Pair<Float, String>
) : WorkOrderItemTypeUi
