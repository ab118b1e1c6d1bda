/*
 * An immutable row value that adds a provider emails string and a delete flag to the shared
 * WorkOrderItemTypeUi fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

/**
 * The required-field flag defaults to off and its error message defaults to empty.
 */
data class RecipientEmailsUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val providerEmails: String,
    val isAllowDelete: Boolean
) : WorkOrderItemTypeUi
