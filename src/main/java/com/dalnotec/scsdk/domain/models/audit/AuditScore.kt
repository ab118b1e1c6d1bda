/*
 * Pairs nullable score text with the integer id of its icon resource.
 */
package com.dalnotec.scsdk.domain.models.audit

data class AuditScore(
    val scoreText: String?,
    val scoreIconResId: Int
)
