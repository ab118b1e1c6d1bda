/*
 * Builds a checklist item from a server response: pictures become thumbnail and URL pairs with
 * empty strings for nulls, the question keeps its id and text, and the answer is reformatted only
 * for numeric questions.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.checklist.CheckListResponseDto
import com.dalnotec.scsdk.domain.models.checklist.CheckListItem
import com.dalnotec.scsdk.domain.models.checklist.CheckListPicture
import com.dalnotec.scsdk.domain.models.checklist.CheckListQuestion
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import javax.inject.Inject

class CheckListMapper @Inject constructor() {
    enum class ChecklistQuestionType(val typeId: Int) {
        CHECKBOX(0),
        SELECTOR(1),
        TEXT(2),
        NUMERIC(4);

        companion object {
            private val map = ChecklistQuestionType.values().associateBy(ChecklistQuestionType::typeId)
            /**
             * Returns null for an unknown type id such as 3, which the when below treats like any
             * non-numeric type, so the raw answer is kept.
             */
            fun fromTypeId(typeId: Int) = map[typeId]
        }
    }

    fun map(dto: CheckListResponseDto) = CheckListItem(
        dto.pictures.map { CheckListPicture(it.thumbnail.orEmpty(), it.url.orEmpty()) },
        CheckListQuestion(dto.question.id, dto.question.question),
        when (ChecklistQuestionType.fromTypeId(dto.question.questionType)) {
            ChecklistQuestionType.NUMERIC -> dto.answer.formatToLocalDecimal("0.00", "%.2f")
            else -> dto.answer
        },
        dto.answerId,
        dto.updatedDate
    )
}
