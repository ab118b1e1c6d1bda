/*
 * Turns an IssueFieldDTO from the server into the domain IssueField, replacing missing text with
 * empty strings, missing flags with false and missing options with a new empty list. Integer codes
 * for field type and allowed input become enum values. The nested DecisionMapper, injected through
 * the constructor, converts the decision list.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.issue.DecisionDTO
import com.dalnotec.scsdk.data.dto.issue.IssueFieldDTO
import com.dalnotec.scsdk.domain.models.issue.IssueField
import javax.inject.Inject

class IssueFieldMapper @Inject constructor(private val decisionMapper: DecisionMapper) : IMap<IssueFieldDTO, IssueField> {

    override fun map(what: IssueFieldDTO): IssueField {
        val it = IssueField()
        it.id = what.id ?: ""
        it.areaName = what.areaName ?: ""
        it.problemType = what.problemType ?: ""
        it.problem = what.problem ?: ""
        it.item = what.item ?: ""
        it.forr = what.forr ?: ""
        it.header = what.header ?: ""
        it.errorText = what.errorText ?: ""
        it.exclude = what.exclude ?: ""

        it.min = what.min ?: ""
        it.max = what.max ?: ""
        it.step = what.step ?: ""

        it.helptip = what.helptip ?: ""
        it.value = what.expectedValue ?: ""

        // Codes 1 to 4 pick a specific type; null or any other code, such as 0 or 7, falls back to
        // TEXTBOX.
        it.type = when (what.type) {
            1 -> IssueField.FieldTypeEnum.SELECT
            2 -> IssueField.FieldTypeEnum.SIZE
            3 -> IssueField.FieldTypeEnum.LABEL
            4 -> IssueField.FieldTypeEnum.STOP
            else -> IssueField.FieldTypeEnum.TEXTBOX
        }

        // These codes start at 0, unlike type; null or any code above 1 allows ALL input.
        it.allow = when (what.allow) {
            0 -> IssueField.AllowEnum.NUMBERS
            1 -> IssueField.AllowEnum.DECIMALS
            else -> IssueField.AllowEnum.ALL
        }

        // The nested size entry goes through this same map, so it gets the same defaults; a null
        // size stays null.
        it.size = what.size?.let { size -> map(size) }
        it.options = what.options ?: arrayListOf()

        it.isRequired = what.isRequired ?: false
        it.isDisableFilter = what.isDisableFilter ?: false
        it.decisionList = decisionMapper.map(what.decisionList)
        it.mediaUrl = what.mediaUrl ?: ""

        return it
    }

    class DecisionMapper @Inject constructor() : IMap<DecisionDTO, IssueField.Decision> {

        /**
         * Each override text becomes an empty string when the server omits it.
         */
        override fun map(what: DecisionDTO): IssueField.Decision {
            val it = IssueField.Decision()
            it.optionValue = what.optionValue ?: ""
            it.nextQuestion = what.nextQuestion ?: ""
            it.tradeOverride = what.tradeOverride ?: ""
            it.categoryOverride = what.categoryOverride ?: ""
            it.priorityOverride = what.priorityOverride ?: ""
            it.nteOverride = what.nteOverride ?: ""

            return it
        }
    }
}
