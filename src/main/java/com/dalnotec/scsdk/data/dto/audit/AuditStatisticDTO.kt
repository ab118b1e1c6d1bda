/*
 * Holds one audit statistic that Gson reads from JSON, with each field taking the key named by its
 * SerializedName. When a key is absent, the field keeps its initializer: score and system stay 0,
 * range stays an empty list, and every other field stays null.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import java.util.Date

open class AuditStatisticDTO {

    @SerializedName("QuantityCount")
    var quantityCount: Int? = null

    @SerializedName("Score")
    var score: Int = 0

    @SerializedName("Range")
    var range: MutableList<Int> = mutableListOf()

    @SerializedName("Status")
    var status: Int? = null

    @SerializedName("StatusNumeric")
    var statusNumeric: Int? = null

    /**
     * Being non-null, this stays 0 rather than null when the key is missing.
     */
    @SerializedName("System")
    var system: Int = 0

    @SerializedName("CheckListItemId")
    var checkItemId: Int? = null

    @SerializedName("Date")
    var date: Date? = null

    @SerializedName("WorkOrdersCount")
    var workOrderCount: Int? = null

    @SerializedName("CommentsCount")
    var commentsCount: Int? = null

    @SerializedName("AttachmentsCount")
    var attachmentsCount: Int? = null

    @SerializedName("UseNumericRatingSystem")
    var useNumericRatingSystem: Boolean? = null
}
