/*
 * Maps an integer code to its rating system and falls back to UNKNOWN when no entry has that code.
 */
@file:JvmName("AuditCheckItemRatingSystemDataKt")

package com.dalnotec.scmsdk.data.model.siteaudit.systemdata

fun findAuditCheckItemRatingSystemData(value: Int): AuditCheckItemRatingSystemData {
    // Each entry is scanned in declaration order, so 3 yields WEIGHTED and 9 yields UNKNOWN.
    return AuditCheckItemRatingSystemData.values().find {
        it.value == value
    } ?: AuditCheckItemRatingSystemData.UNKNOWN
}
