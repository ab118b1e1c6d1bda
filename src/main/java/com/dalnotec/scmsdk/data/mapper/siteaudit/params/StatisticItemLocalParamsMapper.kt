/*
 * Copies a site-audit statistic item into local-storage params, attaching it to the check item id
 * given by the caller.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.local.models.params.SiteAuditStatisticItemLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.local.SiteAuditStatisticItemData

internal class StatisticItemLocalParamsMapper {

    fun map(checkItemId: String, model: SiteAuditStatisticItemData): SiteAuditStatisticItemLocalParams =
        with(model) {
            SiteAuditStatisticItemLocalParams(
                checkItemId = checkItemId,
                id = model.checkItemId,
                date = date,
                status = status,
                statusNumeric = statusNumeric,
                isUseNumericRatingSystem = useNumericRatingSystem,
                workOrderCount = workOrderCount,
                commentsCount = commentsCount,
                attachmentsCount = attachmentsCount,
                quantityCount = quantityCount,
                score = score,
                system = system,
                range = range
            )
        }
}
