package com.dalnotec.scmsdk.api.features.siteaudit.model

/**
 * An audit started at a location from a template; start and timeZone stay the raw strings the
 * server sent.
 */
data class Audit(
        val id: Long,
        val serverId: Int,
        val locationId: Int,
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
        val start: String,
        val timeZone: String,
        val itemsCount: Int
)
