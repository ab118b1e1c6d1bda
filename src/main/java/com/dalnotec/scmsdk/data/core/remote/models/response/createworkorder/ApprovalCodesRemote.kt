/*
 * Serializable model of a JSON response that carries a list of approval codes, an error code and a
 * message, where each code holds its own list of options.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three properties are nullable and have no defaults, so a JSON null decodes and callers must
 * handle a null list.
 */
@Serializable
data class ApprovalCodesRemote(
    @SerialName("ApprovalCodes") val approvalCodes: List<ApprovalCode>?,
    @SerialName("ErrorCode") val errorCode: Int?,
    @SerialName("Message") val message: String?
) {
    /**
     * Only id and name are non-null, so with default decoding settings a JSON null in either one
     * fails the whole response.
     */
    @Serializable
    data class ApprovalCode(
        @SerialName("Id") val id: Int,
        @SerialName("Category") val category: String?,
        @SerialName("CategoryId") val categoryId: Int?,
        @SerialName("Code") val code: String?,
        @SerialName("DefaultOption") val defaultOption: String?,
        @SerialName("DefaultOptionId") val defaultOptionId: Int?,
        @SerialName("EditableAtLineItemLevel") val editableAtLineItemLevel: Boolean?,
        @SerialName("IsEnabled") val isEnabled: Boolean?,
        @SerialName("LocationId") val locationId: Int?,
        @SerialName("LocationName") val locationName: String?,
        @SerialName("LocationStoreId") val locationStoreId: String?,
        @SerialName("Name") val name: String,
        @SerialName("Options") val options: List<Option>?,
        @SerialName("OrderNumber") val orderNumber: Int?,
        @SerialName("SubscriberId") val subscriberId: Int?,
        @SerialName("ValueFormat") val valueFormat: Int?
    )

    /**
     * Declared beside ApprovalCode rather than inside it, so it is referenced as
     * ApprovalCodesRemote.Option.
     */
    @Serializable
    data class Option(
        @SerialName("AdditionalApprovalCodeId") val additionalApprovalCodeId: Int?,
        @SerialName("Id") val id: Int?,
        @SerialName("OptionValue") val optionValue: String?
    )
}
