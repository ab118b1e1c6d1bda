/*
 * Converts one service-request issue field from the response into IssueFieldData, giving each
 * absent value a default. Missing lists become empty lists rather than null. Each decision is
 * copied field by field with its text defaulted. The response's forr value is stored as forValue,
 * and id is passed through unchanged.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo.ScriIssueFieldRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.IssueFieldData

class IssueFieldDataMapper {

    fun map(model: ScriIssueFieldRemote): IssueFieldData {
        return with(model) {
            // The defaults make an absent type or allow read as 0, and an absent isRequired or
            // isDisableFilter read as false. Consumers therefore cannot tell a missing flag from
            // an explicit one. Min, max and step stay as text here and are not parsed as numbers.
            IssueFieldData(
                id = id,
                areaName = areaName.orEmpty(),
                problemType = problemType.orEmpty(),
                problem = problem.orEmpty(),
                item = item.orEmpty(),
                forValue = forr.orEmpty(),
                header = header.orEmpty(),
                errorText = errorText.orEmpty(),
                exclude = exclude.orEmpty(),
                min = min.orEmpty(),
                max = max.orEmpty(),
                step = step.orEmpty(),
                helptip = helptip.orEmpty(),
                expectedValue = expectedValue.orEmpty(),
                type = type ?: 0,
                allow = allow ?: 0,
                options = options ?: emptyList(),
                isRequired = isRequired ?: false,
                isDisableFilter = isDisableFilter ?: false,
                decisions = decisions?.map { decision ->
                    IssueFieldData.Decision(
                        optionValue = decision.optionValue.orEmpty(),
                        nextQuestion = decision.nextQuestion.orEmpty(),
                        tradeOverride = decision.tradeOverride.orEmpty(),
                        categoryOverride = decision.categoryOverride.orEmpty(),
                        priorityOverride = decision.priorityOverride.orEmpty()
                    )
                } ?: emptyList(),
                mediaUrl = mediaUrl.orEmpty()
            )
        }
    }
}
