/*
 * Declares lookups from an integer rating-system code to a numeric flag, threshold and score
 * range.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

internal interface SiteAuditToolsProvider {

    fun isUseNumericRatingSystem(auditCheckItemRatingSystem: Int): Boolean

    fun providePathThreshold(auditCheckItemRatingSystem: Int): Int

    fun provideRange(auditCheckItemRatingSystem: Int): List<Int>

    companion object {
        // Both sentinels are negative, so neither falls inside any range the implementation
        // returns, since each starts at 1.
        const val RATING_UNTOUCHED_SCORE_VALUE = -1

        const val RATING_NA_SCORE_VALUE = -2
    }
}
