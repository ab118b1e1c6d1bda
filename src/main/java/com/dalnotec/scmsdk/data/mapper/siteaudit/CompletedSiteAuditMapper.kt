/*
 * Maps a completed audit record to the API CompletedSiteAudit, rebuilding the nested location as a
 * CompletedSiteAudit.Location.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.data.model.siteaudit.completedaudits.CompletedSiteAuditData

class CompletedSiteAuditMapper {

    fun map(data: CompletedSiteAuditData): CompletedSiteAudit = CompletedSiteAudit(
        id = data.id,
        startDate = data.startDate,
        endDate = data.endDate,
        locationName = data.locationName,
        location = CompletedSiteAudit.Location(
            id = data.location.id,
            storeId = data.location.storeId,
            name = data.location.name,
            city = data.location.city,
            state = data.location.state,
            zip = data.location.zip,
            address = data.location.address,
            countryCode = data.location.country
        ),
        template = data.template,
        userName = data.userName,
        status = data.status,
        unauditedItems = data.unauditedItems
    )

}
