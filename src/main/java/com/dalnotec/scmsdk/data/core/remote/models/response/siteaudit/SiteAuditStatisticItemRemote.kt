/*
 * Holds one site-audit statistic entry decoded from a remote JSON response, mapping the service's
 * capitalized keys onto Kotlin properties. Each field is nullable and defaults to null, so a
 * missing key decodes to null rather than failing.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serializer is generated from this annotation and keyed by each SerialName. Renaming a Kotlin
 * property leaves the wire format unchanged. Changing a SerialName string would make that field
 * fall back to null.
 */
@Serializable
internal data class SiteAuditStatisticItemRemote(
    @SerialName("CheckListItemId")
    val checkItemId: Int? = null,
    @SerialName("Date")
    val date: String? = null,
    @SerialName("Status")
    val status: Int? = null,
    @SerialName("StatusNumeric")
    val statusNumeric: Int? = null,
    @SerialName("UseNumericRatingSystem")
    val useNumericRatingSystem: Boolean? = null,
    @SerialName("WorkOrdersCount")
    val workOrderCount: Int? = null,
    @SerialName("CommentsCount")
    val commentsCount: Int? = null,
    @SerialName("AttachmentsCount")
    val attachmentsCount: Int? = null,
    @SerialName("QuantityCount")
    val quantityCount: Int? = null,
    @SerialName("Score")
    val score: Int? = null,
    @SerialName("System")
    val system: Int? = null,
    @SerialName("Range")
    val range: List<Int>? = null
)
