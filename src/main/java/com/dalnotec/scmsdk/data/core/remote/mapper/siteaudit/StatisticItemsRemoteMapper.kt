/*
 * Maps a statistic item summary response to SiteAuditStatisticItemData field by field. Missing
 * values are filled through the orEmpty and orFalse extensions, with "" used for date and an empty
 * list for range.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.SiteAuditStatisticItemRemote
import com.dalnotec.scmsdk.data.model.siteaudit.local.SiteAuditStatisticItemData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class StatisticItemsRemoteMapper {

    fun map(model: SiteAuditStatisticItemRemote): SiteAuditStatisticItemData {
        return model.run {
            SiteAuditStatisticItemData(
                    checkItemId = checkItemId.orEmpty(),
                    date = date ?: "",
                    status = status.orEmpty(),
                    statusNumeric = statusNumeric.orEmpty(),
                    useNumericRatingSystem = useNumericRatingSystem.orFalse(),
                    workOrderCount = workOrderCount.orEmpty(),
                    commentsCount = commentsCount.orEmpty(),
                    attachmentsCount = attachmentsCount.orEmpty(),
                    quantityCount = quantityCount.orEmpty(),
                    score = score,
                    system = system.orEmpty(),
                    range = range ?: emptyList()
            )
        }
    }

}
