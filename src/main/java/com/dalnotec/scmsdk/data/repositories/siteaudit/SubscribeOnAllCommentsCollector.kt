/*
 * Maps each received list of comment data with the repository's comment mapper and emits the
 * mapped list downstream in the same order.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnAllCommentsCollector<T>(
    private val collector: FlowCollector<List<CheckItemComment>>,
    private val repository: SiteAuditRepositoryImpl
) : FlowCollector<T> {

    /**
     * T is erased, so the cast checks only that the value is a List, not its element types.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as List<CheckItemCommentData>)
            .map { repository.checkItemCommentMapper.map(it) }.let { collector.emit(it) }
    }
}
