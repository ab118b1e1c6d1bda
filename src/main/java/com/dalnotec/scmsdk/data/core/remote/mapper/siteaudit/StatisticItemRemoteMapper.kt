/*
 * Converts a StatisticItemRemote into StatisticItemData, building its work orders, its comments
 * and each comment's attachments inline. Null lists become empty lists and null strings become "".
 * A missing quantity becomes a Pair of "" and 0. Every attachment produced here is marked as
 * already posted to the server.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.StatisticItemRemote
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData

internal class StatisticItemRemoteMapper {

    fun map(model: StatisticItemRemote): StatisticItemData {
        return model.run {
            StatisticItemData(
                    id = id,
                    workOrders = workOrders?.map {
                        StatisticItemData.WorkOrder(
                                id = it.id,
                                problemCode = it.problemCode ?: "",
                                priority = it.priority ?: "",
                                scheduledDate = it.scheduledDate ?: "",
                                description = it.description ?: ""
                        )
                    } ?: emptyList(),
                    comments = comments?.map {
                        // Within this lambda, it is the comment, and the inner lambda names its
                        // parameter attch so that commentId = it.id still refers to the parent
                        // comment and links each attachment to it.
                        StatisticItemData.Comment(
                                id = it.id,
                                attachments = it.commentAttachments?.map { attch ->
                                    CommentAttachmentData(
                                            id = attch.id,
                                            commentId = it.id,
                                            fileName = attch.fileName ?: "",
                                            filePath = "",
                                            mimeType = attch.contentType ?: "",
                                            remoteName = attch.remoteName ?: "",
                                            isPosted = true,
                                            serverId = attch.id,
                                            url = attch.url ?: "",
                                            urlResized = attch.urlResized ?: ""
                                    )
                                } ?: emptyList(),

                                date = it.date ?: "",
                                description = it.description ?: "",
                                persistent = it.persistent ?: false,
                                userName = it.userName ?: ""
                        )
                    } ?: emptyList(),
                    quantity = Pair(
                            first = quantity?.unit ?: "",
                            second = quantity?.value ?: 0
                    )
            )
        }
    }

}
