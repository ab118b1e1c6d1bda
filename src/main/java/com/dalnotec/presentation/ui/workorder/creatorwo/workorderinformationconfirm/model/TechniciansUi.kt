/*
 * Holds one technician's name, phone number and whether they have accepted.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

data class TechniciansUi(
        val technicianName: String,
        val hasAccepted: Boolean,
        val phoneNumber: String
)
