/*
 * Converts a stored audit check list record into the API-facing AuditCheckList by copying each of
 * its seven fields unchanged; nothing is computed, defaulted or filtered.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckList
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckListData

class AuditCheckListMapper {

    fun map(model: AuditCheckListData): AuditCheckList = AuditCheckList(
        checkListId = model.checkListId,
        name = model.name,
        restOfCheckItems = model.restOfCheckItems,
        countCheckItems = model.countCheckItems,
        serverId = model.serverId,
        sortOrder = model.sortOrder,
        isUnlisted = model.isUnlisted
    )

}
