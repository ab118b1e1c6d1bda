@file:JvmName("AuditCheckItemStatusKt")

package com.dalnotec.scmsdk.api.features.siteaudit.model

// Falls back to UNTOUCHED when no status has the given value.
fun Any.findAuditCheckItemStatus(value: Int): AuditCheckItemStatus {
    // Any unknown code, including negatives or values above 11, maps to UNTOUCHED rather than
    // failing, so it is indistinguishable from a real 0.
    return AuditCheckItemStatus.values().find { it.value == value } ?: AuditCheckItemStatus.UNTOUCHED
}
