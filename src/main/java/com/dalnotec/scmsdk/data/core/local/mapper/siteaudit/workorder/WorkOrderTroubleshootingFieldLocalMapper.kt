/*
 * Turns one interactive troubleshooting name/value field into a row tied to the given template id;
 * WorkOrderLocalMapper.map reads these rows back into interactiveTroubleshootingFields.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTroubleshootingFieldLocal

internal class WorkOrderTroubleshootingFieldLocalMapper {

    /**
     * Takes the same AdditionalField type as the additional-field mapper but builds a row for a
     * separate table.
     */
    fun map(
        workOrderTemplateId: Int,
        model: WorkOrderTemplateData.AdditionalField
    ): SiteAuditWorkOrderTroubleshootingFieldLocal {
        return SiteAuditWorkOrderTroubleshootingFieldLocal(
            id = 0, // the row id is given by the database on insert
            workOrderTemplateId = workOrderTemplateId,
            name = model.name,
            value = model.value
        )
    }
}
