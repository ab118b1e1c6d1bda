/*
 * Converts a DashboardDTO into a Dashboard, using 0 for a missing id and an empty string for a
 * missing name.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.DashboardDTO
import com.dalnotec.scsdk.domain.models.Dashboard

class DashboardMapper : IMap<DashboardDTO, Dashboard> {
    override fun map(what: DashboardDTO): Dashboard {
        val dashboard = Dashboard()
        dashboard.id = what.id ?: 0
        dashboard.name = what.name ?: ""
        return dashboard
    }
}
