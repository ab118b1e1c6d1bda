@file:JvmName("AuditCheckItemRatingSystemKt")

package com.dalnotec.scmsdk.api.features.siteaudit.model.rating

// Falls back to UNKNOWN when no rating system has the given value
internal fun Any.findAuditCheckItemRatingSystem(value: Int):AuditCheckItemRatingSystem {

    // Linear scan over all constants; the first constant whose value matches wins, so codes should
    // stay unique.
    for(item in AuditCheckItemRatingSystem.values()) {
        if(item.value == value) {
            return item
        }
    }

    // Any unrecognised code, including zero, maps here rather than throwing.
    return AuditCheckItemRatingSystem.UNKNOWN
}
