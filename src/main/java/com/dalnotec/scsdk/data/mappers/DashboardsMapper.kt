/*
 * Copies the id and name of the SDK's dashboard response into a new domain Dashboard; the alias
 * keeps the two same-named types apart.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.domain.models.Dashboard
import javax.inject.Inject
import com.dalnotec.scmsdk.api.features.user.model.response.Dashboard as SdkDashboard

class DashboardsMapper @Inject constructor() {

    fun map(sdkDashboard: SdkDashboard) = Dashboard().apply {
        id = sdkDashboard.id
        name = sdkDashboard.name
    }
}
