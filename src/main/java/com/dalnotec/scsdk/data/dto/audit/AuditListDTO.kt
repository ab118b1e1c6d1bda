package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import java.util.Date

/**
{
"UserName": ...,
"TemplateTypes":[...]
"CompletedAudits":[...]
"Locations":[...]
}
*/
open class AuditListDTO {

    /**
     * Audit documentation
     *
     * Id - Audit Id - Unique Id.
     * TemplateTypeId – id of Template type.
     * LocationId - Store Identifier
     * UserName – user name.
     * StartDate – date when audit is started.
     * EndDate – date when audit is finished.
     */

    @SerializedName("UserName")
    var userName: String? = null

    /**
     * Non-null empty defaults, but Gson can still set these to null when the JSON holds an
     * explicit null.
     */
    @SerializedName("Locations")
    var storeList: List<StoreDTO> = arrayListOf()

    @SerializedName("TemplateTypes")
    var templateTypeList: List<AuditTemplateTypeDTO> = arrayListOf()

    @SerializedName("CompletedAudits")
    var auditList: List<AuditDTO> = arrayListOf()

    /**
     * One finished audit; ids default to 0 when the key is missing, so 0 means absent rather than
     * a real id.
     */
    inner class AuditDTO {
        @SerializedName("Id")
        var id: Int = 0

        @SerializedName("TemplateTypeId")
        var templateTypeId: Int = 0

        // The JSON "LocationId" is stored as storeId, matching the Locations list of StoreDTO.
        @SerializedName("LocationId")
        var storeId: Int = 0

        @SerializedName("UserName")
        var userName: String? = null

        @SerializedName("StartDate")
        var startDate: Date? = null

        @SerializedName("EndDate")
        var endDate: Date? = null
    }
}
