/*
 * Each method matches the code against the value of AuditCheckItemRatingSystemData entries and
 * falls back to PASS_FAIL when none matches. Each then picks its result from the matched entry.
 * For example, an unmatched code such as 99 is treated as PASS_FAIL, giving false, threshold 2 and
 * range [1, 2].
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.systemdata.AuditCheckItemRatingSystemData

internal class SiteAuditToolsProviderImpl : SiteAuditToolsProvider {

    override fun isUseNumericRatingSystem(auditCheckItemRatingSystem: Int): Boolean {
        val ratingSystemData = AuditCheckItemRatingSystemData.values().firstOrNull {
            it.value == auditCheckItemRatingSystem
        } ?: AuditCheckItemRatingSystemData.PASS_FAIL

        return ratingSystemData == AuditCheckItemRatingSystemData.NUMERIC
    }

    override fun providePathThreshold(auditCheckItemRatingSystem: Int): Int {
        val ratingSystemData = AuditCheckItemRatingSystemData.values().firstOrNull {
            it.value == auditCheckItemRatingSystem
        } ?: AuditCheckItemRatingSystemData.PASS_FAIL

        return when (ratingSystemData) {
            // Every system other than NUMERIC and PASS_FAIL, such as WEIGHTED and PERCENTAGE, gets
            // 0.
            AuditCheckItemRatingSystemData.NUMERIC -> 3
            AuditCheckItemRatingSystemData.PASS_FAIL -> 2
            else -> 0
        }
    }

    override fun provideRange(auditCheckItemRatingSystem: Int): List<Int> {
        val ratingSystemData = AuditCheckItemRatingSystemData.values().firstOrNull {
            it.value == auditCheckItemRatingSystem
        } ?: AuditCheckItemRatingSystemData.PASS_FAIL

        return when (ratingSystemData) {
            // Ranges are inclusive: NUMERIC yields 1 to 5, WEIGHTED 1 to 3 and PERCENTAGE 100
            // values. Every other system, including the PASS_FAIL fallback, yields [1, 2].
            AuditCheckItemRatingSystemData.NUMERIC -> (1..5).toList()
            AuditCheckItemRatingSystemData.WEIGHTED -> (1..3).toList()
            AuditCheckItemRatingSystemData.PERCENTAGE -> (1..100).toList()
            else -> (1..2).toList()
        }
    }
}
