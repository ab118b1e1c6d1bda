/*
 * Links technician, work order and location; expiration defaults to the construction moment.
 */
package com.dalnotec.scsdk.domain.models.badges

import java.util.Calendar
import java.util.Date

data class VerifiedBadge(
    var technicianId: Int,
    var workOrderId: Int,
    var locationId: Int,
    var expirationDate: Date = Calendar.getInstance().time
)
