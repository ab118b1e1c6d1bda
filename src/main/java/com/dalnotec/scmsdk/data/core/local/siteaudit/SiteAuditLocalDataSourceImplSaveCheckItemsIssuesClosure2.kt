/*
 * Saves the attachments of one check item's issues and links each attachment to the local comment
 * row stored for its issue. The local id comes from matching each issue id against the serverId of
 * the comments in savedIssues. Those comments must already be in that list for any attachment to
 * be written.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveCheckItemsIssuesClosure2(
    private val checkItem: AuditCheckItemInfoLocalParams,
    private val savedIssues: List<CheckItemCommentLocal>,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Rows with a null serverId are filtered out first, so a null issue id, if one occurs,
        // cannot match a saved comment that has no server id.
        checkItem.issues.forEach {
            // Local id of the saved issue whose server id matches this issue
            val localId = savedIssues.filter { issue -> issue.serverId != null }
                .firstOrNull { issue -> issue.serverId == it.id }?.id

            // If nothing matches, localId is null and every attachment of that issue is skipped.
            // If several rows match, the first one wins: with serverIds 7 and 9 and issue id 9,
            // the second row's id is used. Each insert sets file path, mime type and resized url
            // to empty strings and posted to false, and passes attachment.id and contentUrl.
            it.attachments.forEach { attachment ->
                localId?.let { it1 ->
                    dataSource.commentAttachmentQueries.insert(
                        it1,
                        attachment.fileName,
                        attachment.remoteName,
                        "",
                        "",
                        false,
                        attachment.id,
                        attachment.contentUrl,
                        ""
                    )
                }
            }
        }
    }
}
