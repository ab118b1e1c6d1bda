/*
 * Holds the body of an invoice update request, which kotlinx.serialization writes as JSON using
 * the capitalized keys given in each @SerialName.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin property names differ from the keys that are sent, so glCode goes out as "ApprovalCode"
 * and categoryName as "Category".
 */
@Serializable
internal data class InvoiceUpdateRemoteParams(
    @SerialName("Category") val categoryName: String,
    @SerialName("ApprovalCode") val glCode: String,
    // доп подт кодов
    @SerialName("AdditionalApprovalCodes") val additionalGlCodes: List<InvoiceAdditionalGlCodeRemoteParams>?,
    @SerialName("Comment") val comment: String,
    // уведомить поставщика
    @SerialName("IsNotifyProvider") val isNotifyProvider: Boolean?,
    // доп. адреса эл.почты
    @SerialName("AdditionalEmails") val additionalEmails: String?,
)
