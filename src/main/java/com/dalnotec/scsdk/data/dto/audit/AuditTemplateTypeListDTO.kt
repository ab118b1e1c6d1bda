/*
 * Gson model for the AuditTemplateTypesInfo list, where each entry wraps one AuditTemplateTypeDTO.
 * The list starts empty, so it is empty rather than null when the key is missing.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditTemplateTypeListDTO {
    @SerializedName("AuditTemplateTypesInfo")
    var auditTemplateTypesInfoList = mutableListOf<AuditTemplateTypeAndAuditInfoDTO>()

    inner class AuditTemplateTypeAndAuditInfoDTO {

        @SerializedName("AuditTemplateType")
        var auditTemplateType: AuditTemplateTypeDTO = AuditTemplateTypeDTO()
    }
}
