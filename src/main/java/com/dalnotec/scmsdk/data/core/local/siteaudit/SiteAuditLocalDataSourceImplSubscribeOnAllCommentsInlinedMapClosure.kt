/*
 * Turns a flow of comment queries into a flow of comment data lists. On each upstream emission the
 * query is run, each row goes through the comment mapper, and each comment gets its stored
 * attachments before the list is emitted downstream.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditLocalDataSourceImplSubscribeOnAllCommentsInlinedMapClosure(
    private val upstream: Flow<Query<CheckItemCommentLocal>>,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : Flow<List<CheckItemCommentData>> {
    /**
     * Nothing runs until collect is called, and each collector starts its own collection of the
     * upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<List<CheckItemCommentData>>) {
        upstream.collect(object : FlowCollector<Query<CheckItemCommentLocal>> {
            override suspend fun emit(value: Query<CheckItemCommentLocal>) {
                val list = value.executeAsList()
                // Each comment runs one more attachment query, so n comments cost n+1 queries per
                // emission.
                val mapper = dataSource.checkItemCommentLocalMapper
                // Each comment is completed with its stored attachments
                val dataList = list.map { mapper.mapToData(it) }.map {  commentData ->
                    val attachments = dataSource.commentAttachmentQueries
                            .getAttachmentsByCommentId(commentData.id)
                            .executeAsList()
                            .map(dataSource.commentAttachmentLocalMapper::map)
                    // copy keeps every mapped field and replaces only the attachments.
                    commentData.copy(commentAttachments = attachments)
                }
                collector.emit(dataList)
            }
        })
    }

}
