/*
 * Turns the ContractInfo part of a work order template into a contact-info row tied to the given
 * template id. The row keeps location, provider and trade name, which WorkOrderLocalMapper.map
 * copies back into ContractInfo.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderContactInfoLocal

internal class WorkOrderContactInfoLocalMapper {

    /**
     * One row per call; the caller supplies the id of the template the row belongs to.
     */
    fun map(
        workOrderTemplateId: Int,
        model: WorkOrderTemplateData.ContractInfo
    ): SiteAuditWorkOrderContactInfoLocal {
        return SiteAuditWorkOrderContactInfoLocal(
            localId = 0, // the row id is given by the database on insert
            workOrderTemplateId = workOrderTemplateId,
            locationId = model.locationId,
            providerId = model.providerId,
            tradeName = model.tradeName
        )
    }
}
