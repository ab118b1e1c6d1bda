/*
 * Converts the ApprovalCodesData response into the API ApprovalCodes model, copying each approval
 * code and its options along with the response's error code and message. The two boolean flags
 * pass through orFalse, and the numeric value format is turned into an ApprovalCodeType by a
 * private helper.
 */
package com.dalnotec.scmsdk.data.mapper.glcodes

import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodeType
import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodes
import com.dalnotec.scmsdk.data.model.createworkorder.ApprovalCodesData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class ApprovalCodesMapper {

    /**
     * Both lists keep source order and length because each element maps one to one; an empty
     * approvalCodes list yields an empty result list while errorCode and message are still copied.
     */
    fun map(data: ApprovalCodesData) = ApprovalCodes(
        approvalCodes = data.approvalCodes.map { approvalCodeData ->
            ApprovalCodes.ApprovalCode(
                id = approvalCodeData.id,
                category = approvalCodeData.category,
                categoryId = approvalCodeData.categoryId,
                code = approvalCodeData.code,
                defaultOption = approvalCodeData.defaultOption,
                defaultOptionId = approvalCodeData.defaultOptionId,
                editableAtLineItemLevel = approvalCodeData.editableAtLineItemLevel.orFalse(),
                isEnabled = approvalCodeData.isEnabled.orFalse(),
                locationId = approvalCodeData.locationId,
                locationName = approvalCodeData.locationName,
                locationStoreId = approvalCodeData.locationStoreId,
                name = approvalCodeData.name,
                options = approvalCodeData.options.map { option ->
                    ApprovalCodes.Option(
                        id = option.id,
                        additionalApprovalCodeId = option.additionalApprovalCodeId,
                        optionValue = option.optionValue
                    )
                },
                orderNumber = approvalCodeData.orderNumber,
                subscriberId = approvalCodeData.subscriberId,
                type = getApprovalCodeType(
                    valueFormat = approvalCodeData.valueFormat
                )
            )
        },
        errorCode = data.errorCode,
        message = data.message
    )

    /**
     * Only 1 selects LIST; 0 and every other value, such as 2 or -1, map to TEXT, so an
     * unrecognized format never fails the mapping.
     */
    private fun getApprovalCodeType(valueFormat: Int) = when (valueFormat) {
        0 -> ApprovalCodeType.TEXT
        1 -> ApprovalCodeType.LIST
        else -> ApprovalCodeType.TEXT
    }

}
