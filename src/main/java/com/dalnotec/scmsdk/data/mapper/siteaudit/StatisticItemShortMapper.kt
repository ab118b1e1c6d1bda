/*
 * Copies a stored short statistic record into the nested AuditCheckItem.StatisticItemShort with
 * all thirteen fields unchanged. These include both status and statusNumeric, the
 * isUseNumericRatingSystem flag, and the score, system and range values. No field is chosen or
 * computed from another.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemShortData

class StatisticItemShortMapper {

    fun map(model: StatisticItemShortData): AuditCheckItem.StatisticItemShort = AuditCheckItem.StatisticItemShort(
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
        score = model.score,
        system = model.system,
        range = model.range
    )

}
