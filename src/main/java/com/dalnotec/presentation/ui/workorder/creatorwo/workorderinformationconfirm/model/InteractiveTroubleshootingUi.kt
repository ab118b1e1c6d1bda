/*
 * Immutable WorkOrderItemTypeUi item that adds an interactiveTroubleshooting string; as a data
 * class, its equality and copy cover every constructor value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class InteractiveTroubleshootingUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val interactiveTroubleshooting: String
) : WorkOrderItemTypeUi
