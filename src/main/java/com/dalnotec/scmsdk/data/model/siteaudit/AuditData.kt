/*
 * Describes a single site audit: the audited location and address, its template, email delivery
 * settings, start date with time zone, and item count.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

data class AuditData(
    val auditInfoId: Long,
    val locationId: Int,
    val serverId: Int,
    val locationName: String,
    val storeId: String,
    val city: String,
    val address: String,
    val state: String,
    val zip: String,
    val country: String,
    val templateId: Int,
    val templateName: String,
    val emails: String,
    val isSendOnEmails: Boolean,
    val startDate: String,
    val timeZone: String,
    val itemsCount: Int
)
