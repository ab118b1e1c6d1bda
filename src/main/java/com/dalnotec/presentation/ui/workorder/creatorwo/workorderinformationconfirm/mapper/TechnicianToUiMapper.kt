/*
 * Converts a domain `Technician` into its display model, falling back to first plus last name when
 * `fullName` is blank and to `phone` when `phoneNumber` is blank.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.TechniciansUi
import com.dalnotec.scsdk.domain.models.badges.Technician

import javax.inject.Inject

class TechnicianToUiMapper @Inject constructor() {

    fun map(model: Technician) =
        with(model) {
            // If first and last name are both empty, the result is a single space.
            val name = fullName.ifBlank { "$firstName $lastName" }
            val contactPhone = phoneNumber.ifBlank { phone }
            TechniciansUi(
                technicianName = name,
                hasAccepted = hasAccepted,
                phoneNumber = contactPhone
            )
        }
}
