/*
 * Decodes one audit check item template from a JSON object whose PascalCase keys map through
 * @SerialName to Kotlin properties, with nested issues, quantity and statistic items using the
 * sibling remote models.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.QuantityRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.SiteAuditIssueRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.SiteAuditStatisticItemRemote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults, including the nullable score, are required keys, so decoding fails
 * if one is missing; the five properties defaulting to null may be left out.
 */
@Serializable
internal data class AuditCheckItemTemplatesRemote(
    @SerialName("Name")
    val name: String,
    @SerialName("Description")
    val description: String,
    @SerialName("Score")
    val score: Int?,
    @SerialName("System")
    val system: Int,
    @SerialName("Date")
    val date: String,
    @SerialName("Unlisted")
    val unlisted: Boolean,
    @SerialName("CheckListItemImpact")
    val checkListItemImpact: String? = null,
    @SerialName("PassThreshold")
    val passThreshold: Int,
    @SerialName("Quantity")
    val quantity: QuantityRemote? = null,
    @SerialName("Issues")
    val issues: List<SiteAuditIssueRemote>? = null,
    @SerialName("Range")
    val range: List<Int>? = null,
    @SerialName("StatisticItems")
    val statisticItems: List<SiteAuditStatisticItemRemote>? = null
)
