/*
 * Read-side Gson shape of one audit checklist item, carrying status, issues, quantity, statistics
 * and rating data under their JSON keys. Properties declared val cannot be reassigned from Kotlin
 * code, so a caller cannot edit them after parsing. The outgoing class AuditCheckItemPostDTO uses
 * the same keys with every property var. Date is read with whatever date format the Gson instance
 * is configured with.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import java.util.Date

open class AuditCheckItemDTO {

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Status")
    var status: Int? = null

    @SerializedName("StatusNumeric")
    var statusNumeric: Int? = null

    @SerializedName("Issues")
    var issueList: List<AuditCommentDTO>? = null

    @SerializedName("TemplateChecklistWithItemId")
    val templateChecklistWithItemId: Int? = null

    @SerializedName("CheckListItemImpact")
    var impact: String? = null

    @SerializedName("PassThreshold")
    val passThreshold: Int? = null

    @SerializedName("Date")
    var date: Date? = null

    @SerializedName("Quantity")
    var quantity: AuditQuantityDTO? = null

    @SerializedName("Unlisted")
    var unlisted: Boolean? = null

    @SerializedName("WorkOrderIds")
    var workOrderIds: List<Int>? = null

    @SerializedName("StatisticItems")
    var statisticList: List<AuditStatisticDTO>? = null

    /**
     * Read from the JSON key System; the outgoing class maps the same key to a property named
     * system.
     */
    @SerializedName("System")
    val ratingSystem: Int? = null

    @SerializedName("Score")
    val score: Int? = null

    @SerializedName("Range")
    val range: List<Int>? = null

    @SerializedName("UseNumericRatingSystem")
    var useNumericRatingSystem: Boolean? = null

    /**
     * String constants reached as AuditCheckItemDTO.IMPACT_VETO and IMPACT_IGNORE without an
     * instance; being const, their text is inlined wherever they are used.
     */
    companion object {

        const val IMPACT_VETO = "Veto"
        const val IMPACT_IGNORE = "Ignore"
    }
}
