/*
 * Turns an audit area from stored audit info into local parameters with an id made from both audit
 * and area ids.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.local.models.params.AuditAreaInfoLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData

internal class AuditAreaParamsMapper {

    fun map(model: AuditInfoRootData.Area, auditInfoId: Long): AuditAreaInfoLocalParams {
        // For audit 7 and area 3 the key is "auditId=7_areaId=3", so equal area ids in different
        // audits stay distinct.
        return AuditAreaInfoLocalParams(
            auditAreaId = "auditId=${auditInfoId}_areaId=${model.auditAreaId}",
            auditInfoId = auditInfoId,
            name = model.name,
            sortOrder = model.sortOrder,
            serverId = model.serverId
        )
    }

}
