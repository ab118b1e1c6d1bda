/*
 * Converts one audit checklist and its items into the checklist entry of a post-audit request,
 * handing each item to AuditCheckItemRemoteParamsMapper. The caller chooses which items belong to
 * the list.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditParamsRemote
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckListData
import kotlin.Pair

internal class AuditCheckListRemoteParamsMapper(
    private val checkItemRemoteParamsMapper: AuditCheckItemRemoteParamsMapper
) {

    fun map(
        checkList: AuditCheckListData,
        checkItems: List<AuditCheckItemData>,
        uploadedWorkOrdersTemplates: List<Pair<String, Int>>,
        isSitePlanningStatus: Boolean
    ): PostAuditParamsRemote.Area.CheckList =
        with(checkList) {
            PostAuditParamsRemote.Area.CheckList(
                id = serverId,
                checkListItems = checkItems.map {
                    // Items are not filtered here and keep their input order. Each item receives
                    // the full work-order list and the same status flag, and the item mapper picks
                    // out that item's own work-order IDs.
                    checkItemRemoteParamsMapper.map(it, uploadedWorkOrdersTemplates, isSitePlanningStatus)
                },
                name = name,
                sortOrder = sortOrder,
                isUnlisted = isUnlisted
            )
        }
}
