/*
 * Describes a site audit's JSON as kotlinx.serialization models nested from root to areas,
 * checklists and checklist items. Each property is mapped to a PascalCase key through @SerialName.
 * Properties without a default, such as the root's Id, Areas and StartDate, must be present when
 * decoding. Defaulted ones become null when their key is absent.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emails is one nullable string, not a list. StartDate is kept as a raw string with no date
 * parsing here.
 */
@Serializable
internal data class AuditInfoRootRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Areas")
    val auditAreas: List<AuditAreas>,
    @SerialName("StartDate")
    val startDate: String,
    @SerialName("Emails")
    val emails: String? = null,
) {
    
    /**
     * An area requires Id and CheckLists. A missing CheckLists key fails decoding, but an empty
     * list is accepted.
     */
    @Serializable
    data class AuditAreas(
        @SerialName("Id")
        val id: Int,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("SortOrder")
        val sortOrder: Int? = null,
        @SerialName("CheckLists")
        val checkLists: List<CheckLists>,
    )

    /**
     * Every checklist field defaults to null, so an empty object {} decodes with all properties
     * null, including its items.
     */
    @Serializable
    data class CheckLists(
        @SerialName("Id")
        val id: Int? = null,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("TemplateName")
        val templateName: String? = null,
        @SerialName("Unlisted")
        val isUnlisted: Boolean? = null,
        @SerialName("SortOrder")
        val sortOrder: Int? = null,
        @SerialName("CheckListItems")
        val checkListItems: List<CheckListItems>? = null,
    ) {
        
        /**
         * Every item field is nullable with a null default. System and Status stay raw Ints, and
         * the length of Range is not checked.
         */
        @Serializable
        data class CheckListItems(
            @SerialName("Id")
            val id: Int? = null,
            @SerialName("Name")
            val name: String? = null,
            @SerialName("Description")
            val description: String? = null,
            @SerialName("Score")
            val score: Int? = null,
            @SerialName("System")
            val system: Int? = null,
            @SerialName("Status")
            val status: Int? = null,
            @SerialName("Date")
            val date: String? = null,
            @SerialName("Unlisted")
            val unlisted: Boolean? = null,
            @SerialName("CheckListItemImpact")
            val checkListItemImpact: String? = null,
            @SerialName("Issues")
            val issues: List<SiteAuditIssueRemote>? = null,
            @SerialName("StatisticItems")
            val statisticItems: List<SiteAuditStatisticItemRemote>? = null,
            @SerialName("Range")
            val range: List<Int>? = null,
            @SerialName("PassThreshold")
            val passThreshold: Int? = null,
            @SerialName("Quantity")
            val quantity: QuantityRemote? = null,
            @SerialName("UseNumericRatingSystem")
            val useNumericRatingSystem: Boolean? = null,
            @SerialName("WorkOrderIds")
            val workOrderIds: List<Int>? = null,
        )
    }
}
