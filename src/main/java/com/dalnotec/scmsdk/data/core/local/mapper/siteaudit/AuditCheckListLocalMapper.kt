/*
 * Builds the audit check list model from one of two sources. A joined area and check list query
 * row supplies counts, which are narrowed with toInt(). A plain check list row has no counts, so
 * both are set to 0.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckListData
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListLocal
import com.dalnotec.scmsdk.db.siteaudit.GetAreaWithCheckList

internal class AuditCheckListLocalMapper {

    fun mapFromLocal(model: GetAreaWithCheckList) =
        AuditCheckListData(
            model.serverId,
            model.checkListId,
            model.checkListName,
            model.checkListCount.toInt(),
            model.restOfCheckItems.toInt(),
            model.checkListLocalSortOrder,
            model.isUnlisted
        )

    fun mapFromLocal(model: AuditCheckListLocal) =
        AuditCheckListData(
            model.serverId,
            model.checkListId,
            model.name,
            0,
            0,
            model.sortOrder,
            model.isUnlisted
        )
}
