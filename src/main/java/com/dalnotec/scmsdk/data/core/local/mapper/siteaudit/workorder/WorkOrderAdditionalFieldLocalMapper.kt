/*
 * Turns one additional name/value field of a work order template into a database row tied to the
 * given template id; WorkOrderLocalMapper.map turns such rows back into AdditionalField entries.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderAdditionalFieldLocal

internal class WorkOrderAdditionalFieldLocalMapper {

    fun map(
        workOrderTemplateId: Int,
        model: WorkOrderTemplateData.AdditionalField
    ): SiteAuditWorkOrderAdditionalFieldLocal {
        return SiteAuditWorkOrderAdditionalFieldLocal(
            id = 0, // the row id is given by the database on insert
            workOrderTemplateId = workOrderTemplateId,
            name = model.name,
            value = model.value
        )
    }
}
