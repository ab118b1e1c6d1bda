/*
 * Immutable record of one check item's audit result: status values, related counts and an optional
 * score.
 */
package com.dalnotec.scsdk.domain.models.audit

import java.util.Date

/**
 * commonStatus and auditScore have no defaults, so callers must pass them; checkitemInfo alone
 * stays mutable.
 */
data class AuditStatistic constructor(
        val checkItemId: Int = 0,
        val date: Date? = null,
        val status: Int = 0,
        val statusNumeric: Int = 0,
        val useNumericRatingSystem: Boolean = false,
        val workOrderCount: Int = 0,
        val commentsCount: Int = 0,
        val attachmentsCount: Int = 0,
        val quantityCount: Int = 0,
        var checkitemInfo: AuditCheckItemInfo? = null,
        val commonStatus: AuditCheckItem.Status,
        val auditScore: AuditScore?
)
