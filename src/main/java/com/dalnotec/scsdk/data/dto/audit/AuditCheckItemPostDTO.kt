/*
 * Outgoing Gson shape of one checklist item with the same JSON keys as AuditCheckItemDTO, but
 * every property is var so a caller can fill it before sending. Building one from a parsed item
 * means copying field by field, because the two classes share no supertype.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import java.util.Date

open class AuditCheckItemPostDTO {
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Status")
    var status: Int? = null
    @SerializedName("StatusNumeric")
    var statusNumeric: Int? = null
    /**
     * Issues and WorkOrderIds are MutableLists so entries can be added in place, but both start
     * null, so the list must be created first.
     */
    @SerializedName("Issues")
    var issueList: MutableList<AuditCommentDTO> ? = null
    @SerializedName("CheckListItemImpact")
    var impact: String? = null
    @SerializedName("PassThreshold")
    var passThreshold: Int? = null
    @SerializedName("Date")
    var date: Date? = null
    @SerializedName("Quantity")
    var quantity: AuditQuantityDTO? = null
    @SerializedName("Unlisted")
    var unlisted: Boolean? = null
    @SerializedName("WorkOrderIds")
    var workOrderIds: MutableList<Int> ? = null
    @SerializedName("System")
    var system: Int? = null
    @SerializedName("Score")
    var score: Int? = null
    @SerializedName("Range")
    var range: List<Int> ? = null
    @SerializedName("TemplateChecklistWithItemId")
    var templateChecklistWithItemId: Int? = null
    @SerializedName("UseNumericRatingSystem")
    var useNumericRatingSystem: Boolean? = null
}
