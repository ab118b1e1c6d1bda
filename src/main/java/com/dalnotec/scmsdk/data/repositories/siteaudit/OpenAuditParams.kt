/*
 * Bundles remote post-audit parameters with work-order and comment counts and the area and
 * checklist list into one value.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditParamsRemote
import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData

internal data class OpenAuditParams(
    val params: PostAuditParamsRemote,
    val workOrdersCount: Int,
    val commentsCount: Int,
    val areasAndCheckLists: List<AuditAreaData>
)
