/*
 * Read-side audit setup parsed by Gson: the auditor with assigned areas, all areas, checklist
 * templates, emails and start date. The nested classes are inner, so creating one in Kotlin needs
 * an outer instance, as in info.AuditorDTO().
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import java.util.Date

open class AuditInfoDTO {

    @SerializedName("AuditorList")
    var auditor: AuditorDTO? = null

    /**
     * Areas is an object wrapping another Areas array, so the JSON reads
     * {"Areas":{"Areas":[...]}}.
     */
    @SerializedName("Areas")
    var areas: AuditAreaListDTO? = null

    @SerializedName("Templates")
    var templates: TemplateListDTO? = null

    @SerializedName("Emails")
    var emails: String? = null

    @SerializedName("StartDate")
    var startDate: Date? = null

    inner class AuditorDTO {
        @SerializedName("AuditAreas")
        var auditAreaList: List<AuditAreaDTO>? = null

        @SerializedName("LocationId")
        var storeId: Int? = null

        @SerializedName("Id")
        var id: Int? = null
    }

    inner class AuditAreaListDTO {
        @SerializedName("Areas")
        var areaList: List<AuditAreaDTO>? = null
    }

    inner class TemplateListDTO {
        @SerializedName("CheckLists")
        var checkLists: List<AuditCheckListDTO>? = null
    }
}
