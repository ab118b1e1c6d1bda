/*
 * Converts a stored audit check item into the check-item entry of a post-audit request. Its
 * comments become issues with attachments, and the item receives the IDs of work orders already
 * created for it. The score sent depends on the rating value and on whether the audit is in
 * site-planning status. AuditCheckListRemoteParamsMapper calls it once per item with the same
 * work-order list.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditParamsRemote
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import kotlin.Pair

internal class AuditCheckItemRemoteParamsMapper {

    fun map(
        model: AuditCheckItemData,
        uploadedWorkOrdersTemplates: List<Pair<String, Int>>,
        isSitePlanningStatus: Boolean
    ): PostAuditParamsRemote.Area.CheckList.CheckItem =
        with(model) {
            // Only pairs whose first element equals this item's auditCheckItemId are kept, in
            // order and with duplicates; e.g. [("a",5),("b",7),("a",9)] for item "a" gives [5, 9].
            val workOrders = uploadedWorkOrdersTemplates
                .filter { it.first == model.auditCheckItemId }
                .map { it.second }
            PostAuditParamsRemote.Area.CheckList.CheckItem(
                id = serverId,
                checkListItemImpact = impact,
                date = date,
                description = description,
                issues = comments.map { comment ->
                    PostAuditParamsRemote.Area.CheckList.CheckItem.Issue(
                        attachments = comment.commentAttachments?.map {
                            PostAuditParamsRemote.Area.CheckList.CheckItem.Issue.Attachment(
                                fileName = it.fileName,
                                id = it.id,
                                remoteName = it.remoteName
                            )
                        },
                        date = comment.date,
                        description = comment.description,
                        id = comment.id,
                        persistent = comment.persistent,
                        userName = comment.userName
                    )
                },
                name = name,
                passThreshold = passThreshold,
                quantity = quantity?.run {
                    // A blank unit with value 0, e.g. ("", 0), counts as no quantity and is sent
                    // as null; ("kg", 0) or ("", 3) is still sent.
                    if (first.isBlank() && second == 0) null
                    else PostAuditParamsRemote.Area.CheckList.CheckItem.Quantity(
                        id = quantityId,
                        unit = first,
                        value = second
                    )
                },
                range = range,
                score = mapScore(isSitePlanningStatus, model),
                system = ratingSystem.value,
                unlisted = false,
                workOrderIds = workOrders
            )
        }

    companion object {
        private const val RATING_COMPLETED_NA_SCORE_VALUE = -1
    }

    /**
     * Site-planning status sends -1 for NA, null for Untouched and the stored score otherwise. Any
     * other status sends null only for NA, so Untouched keeps its stored score.
     */
    private fun mapScore(isSitePlanningStatus: Boolean, checkItem: AuditCheckItemData): Int? =
        if (isSitePlanningStatus) {
            when (checkItem.ratingValue) {
                RatingValueData.NA -> RATING_COMPLETED_NA_SCORE_VALUE
                RatingValueData.Untouched -> null
                else -> checkItem.score
            }
        } else {
            if (checkItem.ratingValue == RatingValueData.NA) null else checkItem.score
        }
}
