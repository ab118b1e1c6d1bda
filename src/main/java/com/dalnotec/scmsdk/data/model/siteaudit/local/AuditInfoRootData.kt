/*
 * Holds one audit as an immutable tree of data classes, running from the root through areas and
 * checklists down to check items with their issues, statistics and work order ids. Changing any
 * node means copying it and every parent above it.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local

import kotlin.Pair

internal data class AuditInfoRootData(
    val serverId: Int,
    val emails: List<String>,
    val startDate: String,
    val areas: List<Area>
) {
    /**
     * The checkLists list is kept in the order given, and sortOrder is only stored here, never
     * applied.
     */
    data class Area(
        val serverId: Int,
        val auditAreaId: String,
        val name: String,
        val sortOrder: Int,
        val checkLists: List<CheckLists>
    ) {
        data class CheckLists(
            val serverId: Int,
            val name: String,
            val templateName: String,
            val isUnlisted: Boolean,
            val sortOrder: Int,
            val checkListItems: List<CheckItem>
        ) {
            /**
             * Only quantity may be null. Dates stay unparsed strings, and range keeps its given
             * order.
             */
            data class CheckItem(
                val serverId: Int,
                val name: String,
                val description: String,
                val score: Int,
                val system: Int,
                val status: Int,
                val date: String,
                val isUnlisted: Boolean,
                val isUseNumericRatingSystem: Boolean,
                val impact: String,
                val passThreshold: Int,
                val range: List<Int>,
                val quantity: Pair<String, Int>?,
                val quantityId: Int,
                val issues: List<SiteAuditIssueData>,
                val statisticItems: List<SiteAuditStatisticItemData>,
                val workOrderIds: List<Int>
            )
        }
    }
}
