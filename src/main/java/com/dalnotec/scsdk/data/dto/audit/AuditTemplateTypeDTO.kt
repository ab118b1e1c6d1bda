/*
 * Gson model of an audit template type: id and subscriberId default to 0, and name defaults to
 * null.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditTemplateTypeDTO {

    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("SubscriberId")
    var subscriberId: Int = 0
}
