/*
 * Builds the data model for an audit check item from its stored row, the statistic rows and
 * comments loaded for it, and two sentinel scores supplied by the caller. The stored rating-system
 * code is matched to an enum entry, and getRatingValue combines that entry with the score to
 * choose the rating value. Statistic rows go through the injected short statistic mapper, and the
 * last list is always empty.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import com.dalnotec.scmsdk.data.model.siteaudit.systemdata.AuditCheckItemRatingSystemData
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal

internal class AuditCheckItemLocalMapper(
    private val statisticItemShortLocalMapper: StatisticItemShortLocalMapper
) {

    /**
     * ratingUntouchedScoreValue and ratingNaScoreValue are compared with model.score before the
     * rating system is considered.
     */
    fun mapLocalToData(
        model: AuditCheckItemLocal,
        shortStatisticItems: List<SiteAuditStatisticItemLocal>,
        comments: List<CheckItemCommentData>,
        ratingUntouchedScoreValue: Int,
        ratingNaScoreValue: Int
    ): AuditCheckItemData {
        // A code that matches no entry becomes UNKNOWN instead of throwing. That later yields
        // Untouched unless the score equals the NA value.
        val ratingSystem = AuditCheckItemRatingSystemData.values()
            .firstOrNull { it.value == model.ratingSystem }
            ?: AuditCheckItemRatingSystemData.UNKNOWN

        return AuditCheckItemData(
            model.serverId,
            model.checkItemId,
            model.name,
            model.description,
            model.date,
            ratingSystem,
            getRatingValue(ratingSystem, model, ratingUntouchedScoreValue, ratingNaScoreValue),
            model.range,
            model.score,
            model.sortOrder,
            model.passThreshold,
            model.isUnlisted,
            model.impact,
            shortStatisticItems.map(statisticItemShortLocalMapper::map),
            comments,
            model.quantity,
            model.quantityId,
            emptyList()
        )
    }

    private fun getRatingValue(
        ratingSystem: AuditCheckItemRatingSystemData,
        model: AuditCheckItemLocal,
        ratingUntouchedScoreValue: Int,
        ratingNaScoreValue: Int
    ): RatingValueData {
        return when {
            // NA is tested first, so if the two sentinel values are equal, the item reads as NA.
            model.score == ratingNaScoreValue -> RatingValueData.NA
            model.score == ratingUntouchedScoreValue -> RatingValueData.Untouched
            else -> when (ratingSystem) {
                AuditCheckItemRatingSystemData.UNKNOWN -> RatingValueData.Untouched
                AuditCheckItemRatingSystemData.PASS_FAIL -> {
                    // The score's position in range picks the result. With range [5, 10], a score
                    // of 5 gives Fail and 10 gives Checked. A score of 7 is not in the list, so
                    // indexOf returns -1 and the result is Untouched.
                    when (model.range.indexOf(model.score)) {
                        0 -> RatingValueData.Fail
                        1 -> RatingValueData.Checked
                        else -> RatingValueData.Untouched
                    }
                }
                AuditCheckItemRatingSystemData.NUMERIC -> RatingValueData.Numeric(model.score)
                AuditCheckItemRatingSystemData.PERCENTAGE -> RatingValueData.Percentage(model.score)
                AuditCheckItemRatingSystemData.WEIGHTED -> {
                    // This is the same lookup with three positions. With range [0, 50, 100], a
                    // score of 50 gives index 1, which is Good.
                    when (model.range.indexOf(model.score)) {
                        0 -> RatingValueData.Fail
                        1 -> RatingValueData.Good
                        2 -> RatingValueData.Great
                        else -> RatingValueData.Untouched
                    }
                }
            }
        }
    }
}
