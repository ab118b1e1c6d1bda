/*
 * Row model holding a selected Asset with the display and validation fields of
 * WorkOrderItemTypeUi; required defaults to off.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.asset.Asset

data class AssetUi(
        override val title: String,
        override val info: String,
        override val isAllowEdit: Boolean,
        override val isRequiredField: Boolean = false,
        override val requiredFieldErrorMessage: String = "",
        val asset: Asset
) : WorkOrderItemTypeUi
