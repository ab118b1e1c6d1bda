/*
 * Maps a stored audit area into the public AuditArea. It copies the id, name and sort order, and
 * converts each check list through AuditCheckListMapper while keeping list order.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData

internal class AuditAreaMapper constructor(private val auditCheckListMapper: AuditCheckListMapper) {

    fun map(model: AuditAreaData): AuditArea = with(model) {
        AuditArea(
            auditAreaId = auditAreaId,
            name = name,
            sortOrder = sortOrder,
            checkLists = checkLists.map { auditCheckListMapper.map(it) }
        )
    }
}
