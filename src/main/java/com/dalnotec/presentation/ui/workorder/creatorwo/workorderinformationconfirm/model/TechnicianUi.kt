/*
 * An immutable row value that adds two technician lists to the shared WorkOrderItemTypeUi fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.badges.Technician

/**
 * The constructor holds Technician models beside TechniciansUi items and does not check that the
 * two lists match in size or order.
 */
data class TechnicianUi(
    override val title: String,
    override val info: String,
    override val isAllowEdit: Boolean,
    override val isRequiredField: Boolean = false,
    override val requiredFieldErrorMessage: String = "",
    val technicians: List<Technician>,
    val techniciansUi: List<TechniciansUi>
) : WorkOrderItemTypeUi
