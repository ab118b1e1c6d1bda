/*
 * Copies a site-audit issue into local-storage params and attaches it to the check item whose id
 * the caller passes in.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.local.models.params.SiteAuditIssueLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.local.SiteAuditIssueData

internal class IssueLocalParamsMapper {

    fun map(checkItemId: String, model: SiteAuditIssueData): SiteAuditIssueLocalParams =
        with(model) {
            // The check item id comes from the argument, not the model, and the attachments list
            // is passed through without being copied.
            SiteAuditIssueLocalParams(
                id = id,
                checkItemId = checkItemId,
                description = description,
                date = date,
                persistent = persistent,
                userName = userName,
                attachments = attachments
            )
        }
}
