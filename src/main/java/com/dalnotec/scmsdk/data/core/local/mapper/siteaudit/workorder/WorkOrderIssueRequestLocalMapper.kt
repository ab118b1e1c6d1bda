/*
 * Turns the issue request part of a work order template into a row tied to the given template id.
 * Area, problem type, equipment type and extended area name are copied unchanged, and
 * WorkOrderLocalMapper.map reads them back.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderIssueRequestInfoLocal

internal class WorkOrderIssueRequestLocalMapper {

    /**
     * Yields exactly one row per template; the row id comes from the database.
     */
    fun map(
        workOrderTemplateId: Int,
        model: WorkOrderTemplateData.IssueRequestInfo
    ): SiteAuditWorkOrderIssueRequestInfoLocal {
        return SiteAuditWorkOrderIssueRequestInfoLocal(
            localId = 0, // the row id is given by the database on insert
            workOrderTemplateId = workOrderTemplateId,
            areaId = model.areaId,
            problemType = model.problemType,
            equipmentType = model.equipmentType,
            extendedAreaName = model.extendedAreaName
        )
    }
}
