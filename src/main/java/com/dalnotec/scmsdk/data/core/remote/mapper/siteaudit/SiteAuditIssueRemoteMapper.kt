/*
 * Maps an audit issue response to SiteAuditIssueData, replacing null strings with "" and null
 * lists with empty lists. Attachments go through a private overload of map, and statistic items go
 * to the injected StatisticItemsRemoteMapper.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.SiteAuditIssueRemote
import com.dalnotec.scmsdk.data.model.siteaudit.local.SiteAuditIssueData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class SiteAuditIssueRemoteMapper(
        private val statisticItemMapper: StatisticItemsRemoteMapper
) {

    fun map(model: SiteAuditIssueRemote): SiteAuditIssueData {
        // Inside run, map(it) on attachments resolves by argument type to the private Attachment
        // overload, so it does not call this function again.
        return model.run {
            SiteAuditIssueData(
                    id = id.orEmpty(),
                    date = date ?: "",
                    description = description ?: "",
                    persistent = persistent.orFalse(),
                    userName = userName ?: "",
                    attachments = attachments?.map { map(it) } ?: emptyList(),
                    statisticItems = statisticItems?.map { statisticItemMapper.map(it) } ?: emptyList()
            )
        }
    }

    /**
     * Arguments are positional, so they must follow the Attachment constructor's parameter order.
     * Reordering either side would silently swap same-typed string fields. id is passed through
     * unchanged.
     */
    private fun map(model: SiteAuditIssueRemote.Attachment): SiteAuditIssueData.Attachment {
        return model.run {
            SiteAuditIssueData.Attachment(
                    id,
                    name ?: "",
                    description ?: "",
                    timestamp ?: "",
                    uri ?: "",
                    noteId.orEmpty(),
                    type.orEmpty(),
                    path ?: "",
                    remoteName ?: "",
                    fileName ?: "",
                    contentUrl ?: ""
            )
        }
    }
}
