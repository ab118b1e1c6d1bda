/*
 * Immutable value holder that bundles one audit's ids, template, location address, start and
 * optional end dates, time zone and email settings.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

/**
 * As a data class, equality and copy() cover all nineteen fields, and only endDate may be null.
 */
data class AuditInfoLocalParams(
    val serverId: Int,
    val auditInfoId: Long,
    val userId: Int,
    val templateId: Int,
    val templateName: String,
    val locationId: Int,
    val locationName: String,
    val storeId: String,
    val city: String,
    val address: String,
    val state: String,
    val zip: String,
    val country: String,
    val startDate: String,
    val timeZone: String,
    val endDate: String?,
    val isSendEmail: Boolean,
    val emails: List<String>,
    val isDataChange: Boolean,
)
