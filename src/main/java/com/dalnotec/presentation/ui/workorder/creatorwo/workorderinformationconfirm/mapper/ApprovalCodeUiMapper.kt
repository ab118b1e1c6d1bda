package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper

import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodesOptionUi
import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodes
import javax.inject.Inject

class ApprovalCodeUiMapper @Inject constructor() {

    fun map(approvalCode: ApprovalCodes.ApprovalCode): ApprovalCodeUi = with(approvalCode) {
        // Each option's name is the parent approval code's name, since inside the lambda `name`
        // resolves to the with receiver. The value is the first non-null optionValue, e.g. options
        // with values null and "A" give "A", and it is "" when there are none.
        ApprovalCodeUi(
            id = id,
            title = name,
            options =
                options.map { option ->
                    ApprovalCodesOptionUi(
                        id = option.id,
                        name = name,
                        additionalApprovalCodeId = option.additionalApprovalCodeId,
                        optionValue = option.optionValue
                    )
                },
            type = type,
            value = options.firstNotNullOfOrNull { option -> option.optionValue }
                ?: ""
        )
    }
}
