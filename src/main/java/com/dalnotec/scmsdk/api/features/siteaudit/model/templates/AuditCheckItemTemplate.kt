/*
 * Read-only check item template that groups its pass threshold, its rating system and a list of
 * integers named range.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.templates

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem

data class AuditCheckItemTemplate(
    val checkListTemplateId: Int,
    val name: String,
    val description: String,
    val passThreshold: Int,
    val ratingSystem: AuditCheckItemRatingSystem,
    val range: List<Int>
)
