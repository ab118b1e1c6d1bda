package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

/**
 * Display param for a GL code item
 */
data class GlCodeUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val glCode: String
) : WorkOrderItemTypeUi
