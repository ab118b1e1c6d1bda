/*
 * Converts a remote approval codes response into ApprovalCodesData by walking the nested list of
 * codes and, inside each code, its list of options. Each level is built by mapping over the remote
 * list, and a null list at either level is passed through orEmpty. The response's errorCode and
 * message travel next to the list, so a caller gets both the codes and any error text in one
 * value.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder.ApprovalCodesRemote
import com.dalnotec.scmsdk.data.model.createworkorder.ApprovalCodesData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class ApprovalCodesRemoteMapper {

    /**
     * Every scalar field of a code and of an option goes through orEmpty or orFalse, except the
     * code's id and name, which are copied as they are. The lines are kept in step with the remote
     * model by hand, so a new remote field is dropped until a line for it is added here.
     */
    fun map(remote: ApprovalCodesRemote): ApprovalCodesData {
        return ApprovalCodesData(
            approvalCodes = remote.approvalCodes?.map { approvalCode ->
                ApprovalCodesData.ApprovalCode(
                    id = approvalCode.id,
                    category = approvalCode.category.orEmpty(),
                    categoryId = approvalCode.categoryId.orEmpty(),
                    code = approvalCode.code.orEmpty(),
                    defaultOption = approvalCode.defaultOption.orEmpty(),
                    defaultOptionId = approvalCode.defaultOptionId.orEmpty(),
                    editableAtLineItemLevel = approvalCode.editableAtLineItemLevel.orFalse(),
                    isEnabled = approvalCode.isEnabled.orFalse(),
                    locationId = approvalCode.locationId.orEmpty(),
                    locationName = approvalCode.locationName.orEmpty(),
                    locationStoreId = approvalCode.locationStoreId.orEmpty(),
                    name = approvalCode.name,
                    options = approvalCode.options?.map { option ->
                        ApprovalCodesData.Option(
                            id = option.id.orEmpty(),
                            additionalApprovalCodeId = option.additionalApprovalCodeId.orEmpty(),
                            optionValue = option.optionValue.orEmpty(),
                        )
                    }.orEmpty(),
                    orderNumber = approvalCode.orderNumber.orEmpty(),
                    subscriberId = approvalCode.subscriberId.orEmpty(),
                    valueFormat = approvalCode.valueFormat.orEmpty(),
                )
            }.orEmpty(),
            errorCode = remote.errorCode.orEmpty(),
            message = remote.message.orEmpty()
        )
    }
}
