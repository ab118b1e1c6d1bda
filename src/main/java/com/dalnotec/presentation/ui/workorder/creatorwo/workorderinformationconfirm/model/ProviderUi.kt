/*
 * Binds a domain Provider to a row's text and required-field settings; all five inherited values
 * must be passed, since none has a default.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.Provider

data class ProviderUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean,
    override val requiredFieldErrorMessage: String,
    val provider: Provider,
) : WorkOrderItemTypeUi
