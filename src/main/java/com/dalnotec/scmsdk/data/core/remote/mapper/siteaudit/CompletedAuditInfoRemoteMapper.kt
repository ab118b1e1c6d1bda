/*
 * Builds a flat list of CompletedSiteAuditData from a completed-audits response, with one entry
 * for each item in completedAuditRemotes, in the same order. Each audit is matched by id against
 * the response's locations and templateTypes lists, which act as lookup tables shared by every
 * audit in the response. An audit with no matching location or template still yields an entry,
 * with those fields built from a null lookup.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.CompletedAuditInfoRemote
import com.dalnotec.scmsdk.data.model.siteaudit.completedaudits.CompletedSiteAuditData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class CompletedAuditInfoRemoteMapper {

    fun map(remote: CompletedAuditInfoRemote): List<CompletedSiteAuditData> {
        val list = mutableListOf<CompletedSiteAuditData>()

        remote.completedAuditRemotes.forEach {
            // firstOrNull is a linear search for each audit, so the cost grows with audits times
            // locations; if two locations share an id, the first one listed wins.
            val rLocation = remote.locations.firstOrNull { location -> location.id == it.locationId }
            // locationName puts a space between storeId and name, then trims. For example, storeId
            // "12" and name "Main" gives "12 Main", and an empty storeId with name "Main" gives
            // "Main" once the leading space is trimmed.
            val number = (rLocation?.storeId.orEmpty() + " " + rLocation?.name.orEmpty()).trim()
            // The matched template supplies only its id and name, which are stored as the first
            // and second parts of the template Pair below.
            val templateType = remote.templateTypes.firstOrNull { template -> template.id == it.templateTypeId }

            list.add(
                CompletedSiteAuditData(
                    id = it.id,
                    startDate = it.startDate?: "",
                    endDate = it.endDate?: "",
                    locationName = number,
                    location = CompletedSiteAuditData.Location(
                        id = rLocation?.id.orEmpty(),
                        subscriberId = rLocation?.subscriberId.orEmpty(),
                        storeId = rLocation?.storeId.orEmpty(),
                        name = rLocation?.name.orEmpty(),
                        latitude = rLocation?.latitude.orEmpty(),
                        longitude = rLocation?.longitude.orEmpty(),
                        address = rLocation?.address1.orEmpty(),
                        city = rLocation?.city.orEmpty(),
                        state = rLocation?.state.orEmpty(),
                        region = rLocation?.region.orEmpty(),
                        district = rLocation?.district.orEmpty(),
                        zip = rLocation?.zip.orEmpty(),
                        country = rLocation?.country.orEmpty(),
                        phone = rLocation?.phone.orEmpty(),
                        contact = rLocation?.contact.orEmpty(),
                        openDate = rLocation?.openDate.orEmpty(),
                        closeDate = rLocation?.closeDate.orEmpty(),
                        distance = rLocation?.distance.orEmpty()
                    ),
                    template = Pair(
                        first = templateType?.id.orEmpty(),
                        second = templateType?.name.orEmpty()
                    ),
                    userName = it.userName?: "",
                    status = it.status.orEmpty(),
                    unauditedItems = it.unauditedItems.orEmpty()
                )
            )
        }

        // The result has exactly one entry per completed audit, with no filtering or
        // de-duplication; an empty completedAuditRemotes gives an empty list.
        return list
    }
}
