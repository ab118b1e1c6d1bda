/*
 * Builds the AuditInfoRootData tree for one audit from its remote response: areas, their check
 * lists and each check item. map walks the areas and hands each check list to mapCheckList, which
 * hands each item to mapCheckItem. Issues and statistic items go to the injected
 * SiteAuditIssueRemoteMapper and StatisticItemsRemoteMapper. The auditId, the optional
 * checkItemCreatedDate and the isSitePlanningStatus flag are passed down unchanged to every item.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.AuditInfoRootRemote
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse
import com.dalnotec.scmsdk.tools.extension.splitEmails

internal class AuditInfoRemoteMapper constructor(
    private val issueMapper: SiteAuditIssueRemoteMapper,
    private val statisticItemMapper: StatisticItemsRemoteMapper
) {

    /**
     * checkItemCreatedDate defaults to null, and in that case each item keeps its own date.
     */
    fun map(
        auditId: Int,
        model: AuditInfoRootRemote,
        checkItemCreatedDate: String? = null,
        isSitePlanningStatus: Boolean
    ): AuditInfoRootData {
        // The area id is stored both as serverId and, as text, as auditAreaId, so area 12 gives 12
        // and "12".
        return AuditInfoRootData(
            serverId = auditId,
            emails = model.emails.orEmpty().splitEmails(),
            startDate = model.startDate,
            areas = model.auditAreas.map { area ->
                AuditInfoRootData.Area(
                    serverId = area.id,
                    auditAreaId = area.id.toString(),
                    name = area.name.orEmpty(),
                    sortOrder = area.sortOrder.orEmpty(),
                    checkLists = area.checkLists.map {
                        mapCheckList(
                            model = it,
                            auditId = auditId,
                            checkItemCreatedDate = checkItemCreatedDate,
                            isSitePlanningStatus = isSitePlanningStatus
                        )
                    }
                )
            }
        )
    }

    private fun mapCheckList(
        model: AuditInfoRootRemote.CheckLists,
        auditId: Int,
        checkItemCreatedDate: String?,
        isSitePlanningStatus: Boolean
    ): AuditInfoRootData.Area.CheckLists {
        // Check lists from the response are always marked not unlisted here, and a null
        // checkListItems gives an empty list.
        return AuditInfoRootData.Area.CheckLists(
            serverId = model.id.orEmpty(),
            name = model.name.orEmpty(),
            templateName = model.templateName.orEmpty(),
            isUnlisted = false,
            sortOrder = model.sortOrder.orEmpty(),
            checkListItems = model.checkListItems?.map {
                mapCheckItem(model = it, auditId = auditId, checkItemCreatedDate = checkItemCreatedDate, isSitePlanningStatus = isSitePlanningStatus)
            } ?: listOf()
        )
    }

    private fun mapCheckItem(
        model: AuditInfoRootRemote.CheckLists.CheckListItems,
        auditId: Int,
        checkItemCreatedDate: String?,
        isSitePlanningStatus: Boolean
    ): AuditInfoRootData.Area.CheckLists.CheckItem {
        // date prefers a non-empty checkItemCreatedDate over the item's own date, so a date passed
        // to map overrides the date of every item. quantity becomes a (unit, value) pair, or null
        // when the response has no quantity.
        return AuditInfoRootData.Area.CheckLists.CheckItem(
            serverId = model.id.orEmpty(),
            name = model.name.orEmpty(),
            description = model.description.orEmpty(),
            score = mapScore(auditId, model, isSitePlanningStatus),
            system = model.system.orEmpty(),
            status = model.status.orEmpty(),
            date = checkItemCreatedDate.orEmpty().ifEmpty { model.date.orEmpty() },
            isUnlisted = false,
            isUseNumericRatingSystem = model.useNumericRatingSystem.orFalse(),
            impact = model.checkListItemImpact.orEmpty(),
            passThreshold = model.passThreshold.orEmpty(),
            range = model.range.orEmpty(),
            quantity = model.quantity?.let { it.unit.orEmpty() to it.value.orEmpty() },
            quantityId = model.quantity?.id.orEmpty(),
            issues = model.issues?.map(issueMapper::map).orEmpty(),
            statisticItems = model.statisticItems?.map(statisticItemMapper::map).orEmpty(),
            workOrderIds = model.workOrderIds.orEmpty()
        )
    }

    /**
     * Traced cases: with isSitePlanningStatus, score -1 becomes -2, null becomes -1 and 5 stays 5.
     * Without it, auditId 0 gives -1 whatever the score; otherwise null gives -2 and any score
     * stays as received.
     */
    private fun mapScore(auditId: Int, model: AuditInfoRootRemote.CheckLists.CheckListItems, isSitePlanningStatus: Boolean): Int {
        if (isSitePlanningStatus) return if (model.score == -1) -2 else model.score ?: -1
        return if (auditId == 0) -1 else model.score ?: -2
    }
}
