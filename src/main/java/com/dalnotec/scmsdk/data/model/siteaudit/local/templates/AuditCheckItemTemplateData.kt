/*
 * Immutable template for one audit check item, holding its checklist template id, name,
 * description, integer pass threshold, rating system and a list of integer range values.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local.templates

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem

/**
 * Being a data class, equality compares all six fields, including the range list element by
 * element.
 */
data class AuditCheckItemTemplateData(
    val checkListTemplateId: Int,
    val name: String,
    val description: String,
    val passThreshold: Int,
    val ratingSystem: AuditCheckItemRatingSystem,
    val range: List<Int>
)
