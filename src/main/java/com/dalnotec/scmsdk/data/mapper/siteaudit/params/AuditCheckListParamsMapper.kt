/*
 * Builds the local-storage params for one checklist of an audit area, deriving its local id from
 * the area id and the checklist name.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckListInfoLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData

internal class AuditCheckListParamsMapper {

    fun map(
        model: AuditInfoRootData.Area.CheckLists,
        auditAreaId: String,
        isCustom: Boolean
    ): AuditCheckListInfoLocalParams =
        with(model) {
            // For area "A1" and name "Floor", checkListId is "areaId=A1_checkListName=Floor", so
            // two checklists with one name in the same area get the same id.
            AuditCheckListInfoLocalParams(
                checkListId = "areaId=${auditAreaId}_checkListName=$name",
                auditAreaId = auditAreaId,
                name = name,
                sortOrder = sortOrder,
                isCustom = isCustom,
                isUnlisted = isUnlisted,
                serverId = serverId
            )
        }
}
