/*
 * Turns an IssueFieldData into the public IssueField model, copying its plain fields in
 * constructor order and rebuilding each decision entry.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.IssueField
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.IssueFieldData

class IssueFieldMapper {

    fun map(model: IssueFieldData): IssueField = IssueField(
        model.id,
        model.areaName,
        model.problemType,
        model.problem,
        model.item,
        model.forValue,
        model.header,
        model.errorText,
        model.exclude,
        model.min,
        model.max,
        model.step,
        model.helptip,
        model.expectedValue,
        model.type,
        model.allow,
        model.options,
        model.isRequired,
        model.isDisableFilter,
        model.decisions.map {
            // Decisions keep their list order, and an empty list maps to an empty list. Each one
            // carries the option value, the next question and the trade, category and priority
            // overrides unchanged.
            IssueField.Decision(
                it.optionValue,
                it.nextQuestion,
                it.tradeOverride,
                it.categoryOverride,
                it.priorityOverride
            )
        },
        model.mediaUrl
    )
}
