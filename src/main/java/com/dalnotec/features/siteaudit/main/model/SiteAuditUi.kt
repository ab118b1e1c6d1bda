/*
 * Holds the data for an open or a completed site audit under one sealed type.
 */
package com.dalnotec.features.siteaudit.main.model

/**
 * Sealed, so a when over its values can cover both variants without an else branch.
 */
sealed interface SiteAuditUi {
    data class OpenedAuditUi(
        val auditId: Long,
        val shortLocationName: String,
        val locationId: Int,
        val locationName: String,
        val templateId: Int,
        val templateName: String,
        val userName: String,
        val itemsCount: Int,
        val unauditedItems: String,
        val dateWithTimeZone: String,
        val auditCreatedDate: String,
        val selection: String = "",
        val isUploadAuditActionVisible: Boolean
    ) : SiteAuditUi

    /**
     * Unlike the open variant, its id is an Int and it carries an end date rather than item
     * counts.
     */
    data class CompletedAuditUi(
        val id: Int,
        val endDate: String,
        val locationId: Int,
        val shortLocationName: String,
        val locationName: String,
        val auditName: String,
        val userName: String,
        val templateId: Int,
        val templateName: String,
        val selection: String = ""
    ) : SiteAuditUi
}
