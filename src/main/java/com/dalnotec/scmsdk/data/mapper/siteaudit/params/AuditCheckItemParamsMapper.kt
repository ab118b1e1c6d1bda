/*
 * Turns site audit check items into local check item parameters, fixing rating system, score,
 * range and pass threshold by audit mode. mapFromCheckItemName builds an untouched CheckItem from
 * loose values and hands it to mapFromExistedCheckItem as a new item. mapFromExistedCheckItem
 * builds a composite id from the check list id and item name. It passes that id to the statistic
 * item and issue mappers so that the children point at the same key.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItemStatus
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemsSourceData
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData
import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditToolsProvider

internal class AuditCheckItemParamsMapper(
    private val siteAuditToolsProvider: SiteAuditToolsProvider,
    private val statisticItemLocalParamsMapper: StatisticItemLocalParamsMapper,
    private val issueLocalParamsMapper: IssueLocalParamsMapper
) {

    companion object {
        private const val RATING_UNTOUCHED_SCORE_VALUE = -1
        /**
         * These thresholds apply outside weight-score mode: 3 for the numeric rating system and 2
         * for every other system.
         */
        private const val DEFAULT_PASS_THRESHOLD = 2
        private const val DEFAULT_NUMERIC_PASS_THRESHOLD = 3
    }

    fun mapFromCheckItemName(
        isSitePlanningWeightScore: Boolean,
        isSiteAuditStatus: Boolean,
        checkListId: String,
        auditCheckItemRatingSystem: Int,
        checkItemName: String,
        description: String,
        range: List<Int>,
        passThreshold: Int,
        checkItemCreatedDate: String
    ): AuditCheckItemInfoLocalParams {
        // A new item starts with serverId 0, an empty impact, untouched score and status, and no
        // issues, statistics or work orders.
        val checkItem = AuditInfoRootData.Area.CheckLists.CheckItem(
            serverId = 0,
            name = checkItemName,
            description = description,
            score = RATING_UNTOUCHED_SCORE_VALUE,
            status = AuditCheckItemStatus.UNTOUCHED.value,
            date = checkItemCreatedDate,
            isUnlisted = false,
            impact = "",
            quantity = null,
            quantityId = 0,
            isUseNumericRatingSystem = siteAuditToolsProvider.isUseNumericRatingSystem(
                auditCheckItemRatingSystem
            ),
            system = auditCheckItemRatingSystem,
            range = range.ifEmpty {
                // An empty range means none was supplied, so the rating system's default range
                // from the provider is used.
                siteAuditToolsProvider.provideRange(auditCheckItemRatingSystem)
            },
            passThreshold = if (passThreshold < 0) {
                // A negative threshold means none was supplied, while zero or more is kept. This
                // value reaches the result only in weight-score mode, because
                // mapFromExistedCheckItem replaces it otherwise.
                siteAuditToolsProvider.providePathThreshold(auditCheckItemRatingSystem)
            } else passThreshold,
            issues = listOf(),
            statisticItems = listOf(),
            workOrderIds = listOf()
        )
        return mapFromExistedCheckItem(
            isSitePlanningWeightScore,
            isSiteAuditStatus,
            checkListId,
            checkItem,
            CheckItemsSourceData.NewCheckItem
        )
    }

    fun mapFromExistedCheckItem(
        isSitePlanningWeightScore: Boolean,
        isSiteAuditStatus: Boolean,
        checkListId: String,
        checkItem: AuditInfoRootData.Area.CheckLists.CheckItem,
        checkItemSource: CheckItemsSourceData,
        existedWorkOrderIds: List<Int> = emptyList()
    ): AuditCheckItemInfoLocalParams {
        // Items sharing a name in one check list get the same id, e.g.
        // "checkListId=12_checkItemName=Lights". Item names therefore act as keys within a list.
        val checkItemId = "checkListId=${checkListId}_checkItemName=${checkItem.name}"
        // Status and weight-score audits keep the item's own range, while any other audit rates on
        // 1 to 5.
        val ratingRange = when {
            isSiteAuditStatus -> {
                checkItem.range
            }
            isSitePlanningWeightScore -> {
                checkItem.range
            }
            else -> {
                listOf(1, 2, 3, 4, 5)
            }
        }
        val checkItemSystem = checkItem.system
        val rating = when {
            isSitePlanningWeightScore -> {
                // In weight-score mode the raw system value is kept, even one that no enum entry
                // matches.
                checkItemSystem
            }
            else -> {
                // Otherwise, a value that no entry matches becomes UNKNOWN's value. A PERCENTAGE
                // or WEIGHTED item is stored with PASS_FAIL as its system.
                val currentRatingSystem =
                    AuditCheckItemRatingSystem.values().firstOrNull { it.value == checkItemSystem }
                        ?: AuditCheckItemRatingSystem.UNKNOWN
                // Percentage and weighted systems are stored as pass/fail
                when (currentRatingSystem) {
                    AuditCheckItemRatingSystem.PERCENTAGE -> {
                        AuditCheckItemRatingSystem.PASS_FAIL.value
                    }
                    AuditCheckItemRatingSystem.WEIGHTED -> {
                        AuditCheckItemRatingSystem.PASS_FAIL.value
                    }
                    else -> {
                        currentRatingSystem.value
                    }
                }
            }
        }
        // Only a completed audit, or a new item in weight-score mode, keeps the item's score;
        // every other case resets it to untouched. Because this when expression has no else
        // branch, adding a CheckItemsSourceData case will not compile until that case is handled
        // here.
        val ratingValue = when (checkItemSource) {
            CheckItemsSourceData.CompletedAudit -> {
                checkItem.score
            }
            CheckItemsSourceData.NewCheckItem -> {
                if (isSitePlanningWeightScore) {
                    checkItem.score
                } else {
                    RATING_UNTOUCHED_SCORE_VALUE
                }
            }
            CheckItemsSourceData.OpenAudit -> RATING_UNTOUCHED_SCORE_VALUE
        }
        // Outside weight-score mode the item's own threshold is ignored. A NUMERIC item gets 3,
        // and a PASS_FAIL or UNKNOWN item gets 2.
        val passThreshold = if (isSitePlanningWeightScore) {
            checkItem.passThreshold
        } else {
            val currentRatingSystem =
                AuditCheckItemRatingSystem.values().firstOrNull { it.value == checkItemSystem }
                    ?: AuditCheckItemRatingSystem.UNKNOWN
            when (currentRatingSystem) {
                AuditCheckItemRatingSystem.NUMERIC -> {
                    DEFAULT_NUMERIC_PASS_THRESHOLD
                }
                else -> DEFAULT_PASS_THRESHOLD
            }
        }

        // isUseNumericRatingSystem is taken from the item as it is, not recomputed from the
        // adjusted ratingSystem.
        return AuditCheckItemInfoLocalParams(
            checkItemId = checkItemId,
            auditCheckListId = checkListId,
            name = checkItem.name,
            description = checkItem.description,
            date = checkItem.date,
            status = checkItem.status,
            score = ratingValue,
            isUseNumericRatingSystem = checkItem.isUseNumericRatingSystem,
            ratingSystem = rating,
            range = ratingRange,
            // Check items carry no order of their own (neither the server nor the templates send
            // one), so all get 0 and keep the order they were stored in.
            sortOrder = 0,
            statisticItems = checkItem.statisticItems.map {
                // Children are keyed by the composite checkItemId, so renaming an item changes the
                // key under which its statistics and issues are stored.
                statisticItemLocalParamsMapper.map(checkItemId, it)
            },
            issues = checkItem.issues.map {
                issueLocalParamsMapper.map(checkItemId, it)
            },
            quantity = checkItem.quantity,
            quantityId = checkItem.quantityId,
            isUnlisted = checkItem.isUnlisted,
            impact = checkItem.impact,
            workOrderIds = checkItem.workOrderIds,
            serverId = checkItem.serverId,
            existedWorkOrderIds = existedWorkOrderIds,
            passThreshold = passThreshold
        )
    }

}
