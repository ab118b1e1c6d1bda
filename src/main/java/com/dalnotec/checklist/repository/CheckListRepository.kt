/*
 * Fetches a work order's checklist responses from the data source and removes video entries from
 * each item's pictures. It then adds one synthetic header item per question and returns the
 * combined list sorted by CheckListItem's own ordering.
 */
package com.dalnotec.checklist.repository

import com.dalnotec.checklist.datasource.ICheckListDataSource
import com.dalnotec.scsdk.domain.models.checklist.CheckListItem
import com.dalnotec.scsdk.domain.models.checklist.CheckListQuestion
import com.dalnotec.shared.util.isVideoPath
import java.util.Date
import javax.inject.Inject

class CheckListRepository @Inject constructor(
    private val checkListDataSource: ICheckListDataSource
) : ICheckListRepository {

    override suspend fun getCheckListResponses(workOrderId: Int) = withSections(
        withoutVideos(
            checkListDataSource.getCheckListResponses(workOrderId)
        )
    )

    // Adds one header item (answerId -1) per distinct question, then sorts everything together.
    private fun withSections(items: List<CheckListItem>) =
        mutableMapOf<Int, String>()
            .also { map ->
                items.forEach {
                    val questionId = it.question.id
                    // Keeps the question text of the first item seen for each question id; later
                    // items with the same id add nothing.
                    if (!map.containsKey(questionId)) {
                        map[questionId] = it.question.question
                    }
                }
            }.map {
                // Example: answers for question ids 5, 5 and 7 give two headers, so five items are
                // sorted together. Each header gets a new Date().
                CheckListItem(
                    pictures = listOf(),
                    question = CheckListQuestion(it.key, it.value),
                    answer = "",
                    answerId = -1,
                    updatedDate = Date()
                )
            }.let { sections -> items.toMutableList().apply { addAll(sections) } }.sorted()

    private fun withoutVideos(items: List<CheckListItem>): List<CheckListItem> =
        items.map { item ->
            item.copy(pictures = item.pictures.filter { !it.url.isVideoPath() })
        }
}
