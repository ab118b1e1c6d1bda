/*
 * Converts audit rows read from the local database into the domain AuditData and AuditAreaData
 * models. The three audit overloads copy the same fields. Address parts and storeId go through
 * orEmpty, and the emails list is flattened into one comma-separated string by joinEmails. The two
 * row types that carry a count pass it on as itemsCount, while the plain AuditInfoLocal row sets
 * it to 0. The class holds no state, so the methods can be called in any order.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData
import com.dalnotec.scmsdk.data.model.siteaudit.AuditData
import com.dalnotec.scmsdk.db.siteaudit.AuditAreaLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCount
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCountByUserId
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class AuditInfoLocalMapper {

    /**
     * Maps an audit row that carries an item count. The nullable count is narrowed with toInt, and
     * a null count takes the tools.extension orEmpty default. This body matches the
     * AuditInfoWithItemsCountByUserId overload, so change both together.
     */
    fun mapLocalToData(model: AuditInfoWithItemsCount): AuditData {
        return AuditData(
            auditInfoId = model.auditInfoId,
            locationId = model.locationId,
            serverId = model.serverId,
            locationName = model.locationName,
            address = model.address.orEmpty(),
            city = model.city.orEmpty(),
            state = model.state.orEmpty(),
            zip = model.zip.orEmpty(),
            country = model.country.orEmpty(),
            templateId = model.templateId,
            templateName = model.templateName,
            emails = joinEmails(model.emails),
            isSendOnEmails = model.isSendEmail,
            startDate = model.startDate,
            timeZone = model.timeZone,
            storeId = model.storeId.orEmpty(),
            itemsCount = model.itemsCount?.toInt().orEmpty()
        )
    }

    /**
     * Takes the per-user row type but produces exactly the same AuditData fields as the overload
     * above.
     */
    fun mapLocalToData(model: AuditInfoWithItemsCountByUserId): AuditData {
        return AuditData(
            auditInfoId = model.auditInfoId,
            locationId = model.locationId,
            serverId = model.serverId,
            locationName = model.locationName,
            address = model.address.orEmpty(),
            city = model.city.orEmpty(),
            state = model.state.orEmpty(),
            zip = model.zip.orEmpty(),
            country = model.country.orEmpty(),
            templateId = model.templateId,
            templateName = model.templateName,
            emails = joinEmails(model.emails),
            isSendOnEmails = model.isSendEmail,
            startDate = model.startDate,
            timeZone = model.timeZone,
            storeId = model.storeId.orEmpty(),
            itemsCount = model.itemsCount?.toInt().orEmpty()
        )
    }

    /**
     * AuditInfoLocal has no count column, so itemsCount is hardcoded to 0 instead of being read
     * from the row.
     */
    fun mapLocalToData(model: AuditInfoLocal): AuditData {
        return AuditData(
            auditInfoId = model.auditInfoId,
            locationId = model.locationId,
            serverId = model.serverId,
            locationName = model.locationName,
            address = model.address.orEmpty(),
            city = model.city.orEmpty(),
            state = model.state.orEmpty(),
            zip = model.zip.orEmpty(),
            country = model.country.orEmpty(),
            templateId = model.templateId,
            templateName = model.templateName,
            emails = joinEmails(model.emails),
            isSendOnEmails = model.isSendEmail,
            startDate = model.startDate,
            timeZone = model.timeZone,
            storeId = model.storeId.orEmpty(),
            itemsCount = 0
        )
    }

    /**
     * The area is returned with an empty checkLists list, because checklists are not loaded by
     * this mapper.
     */
    fun mapLocalToData(model: AuditAreaLocal): AuditAreaData {
        return AuditAreaData(
            auditAreaId = model.auditAreaId,
            serverId = model.serverId,
            name = model.name,
            sortOrder = model.sortOrder,
            checkLists = listOf()
        )
    }

    /**
     * Joins the emails with a bare comma and no spaces. For example, ["a", "b"] gives "a,b" and an
     * empty list gives "".
     */
    private fun joinEmails(emails: List<String>) = emails.joinToString(",")
}
