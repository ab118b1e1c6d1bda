/*
 * Builds the short StatisticItemShortData view from a stored statistic row. Every field is copied
 * straight across except score, which gets a nullable mapping.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemShortData
import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal

class StatisticItemShortLocalMapper {
    fun map(model: SiteAuditStatisticItemLocal): StatisticItemShortData {
        // Any negative stored score becomes null. For example, -1 maps to null, while 0 and 7 are
        // kept as they are.
        val score: Int? = model.score.run {
            if (this < 0)
                null
            else
                this
        }
        return StatisticItemShortData(
            id = model.id,
            auditCheckItemId = model.auditCheckItemId,
            date = model.date,
            status = model.status,
            statusNumeric = model.statusNumeric,
            isUseNumericRatingSystem = model.isUseNumericRatingSystem,
            workOrderCount = model.workOrderCount,
            commentsCount = model.commentsCount,
            attachmentsCount = model.attachmentsCount,
            quantityCount = model.quantityCount,
            score = score,
            system = model.system,
            range = model.range
        )
    }
}
