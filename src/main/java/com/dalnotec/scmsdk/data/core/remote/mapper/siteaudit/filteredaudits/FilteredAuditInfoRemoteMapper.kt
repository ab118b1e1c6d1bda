/*
 * Turns one filtered-audit response into a list of completed-audit records, one per entry in its
 * completed-audit list, in the same order. Each audit is joined to a location and a template type
 * from lists in the same response by matching ids. A missing match does not fail; it leaves blank
 * text, orEmpty defaults and a blank location name.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.filteredaudits

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.filteredaudits.FilteredAuditInfoRemote
import com.dalnotec.scmsdk.data.model.siteaudit.completedaudits.CompletedSiteAuditData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class FilteredAuditInfoRemoteMapper {

    /**
     * Each audit searches the location and template lists again, so work grows with audits times
     * list sizes. If two locations share an id, the first one in the list is used.
     */
    fun map(remote: FilteredAuditInfoRemote) = remote.completedAuditRemotes.map { remoteCompletedAudit ->

        val remoteLocation = remote.locations.firstOrNull { it.id == remoteCompletedAudit.locationId }
        // For example, storeId "12" and name "Main" give "12 Main". With no storeId the text is "
        // Main", which trims to "Main". With no location match it is " ", which trims to "".
        val locationName = "${remoteLocation?.storeId ?: ""} ${remoteLocation?.name ?: ""}".trim()
        val remoteAuditTemplateType = remote.templateTypes.firstOrNull { it.id == remoteCompletedAudit.templateTypeId }

        // The template pair holds the matched template type's id first and its name second.
        CompletedSiteAuditData(
            id = remoteCompletedAudit.id,
            startDate = remoteCompletedAudit.startDate ?: "",
            endDate = remoteCompletedAudit.endDate ?: "",
            locationName = locationName,
            location = CompletedSiteAuditData.Location(
                id = remoteLocation?.id.orEmpty(),
                subscriberId = remoteLocation?.subscriberId.orEmpty(),
                storeId = remoteLocation?.storeId ?: "",
                name = remoteLocation?.name ?: "",
                latitude = remoteLocation?.latitude.orEmpty(),
                longitude = remoteLocation?.longitude.orEmpty(),
                address = remoteLocation?.address1 ?: "",
                city = remoteLocation?.city ?: "",
                state = remoteLocation?.state ?: "",
                region = remoteLocation?.region ?: "",
                district = remoteLocation?.district ?: "",
                zip = remoteLocation?.zip ?: "",
                country = remoteLocation?.country ?: "",
                phone = remoteLocation?.phone ?: "",
                contact = remoteLocation?.contact ?: "",
                openDate = remoteLocation?.openDate ?: "",
                closeDate = remoteLocation?.closeDate ?: "",
                distance = remoteLocation?.distance.orEmpty()
            ),
            template = Pair(
                first = remoteAuditTemplateType?.id.orEmpty(),
                second = remoteAuditTemplateType?.name ?: ""
            ),
            userName = remoteCompletedAudit.userName ?: "",
            status = remoteCompletedAudit.status.orEmpty(),
            unauditedItems = remoteCompletedAudit.unauditedItems.orEmpty()
        )
    }
}
