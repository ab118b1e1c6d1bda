/*
 * Unit and value pair; if a key is missing, Gson keeps the constructor defaults of an empty unit
 * and zero value.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditQuantityDTO(

    @SerializedName("Unit")
    var unit: String? = "",

    @SerializedName("Value")
    var value: Int? = 0)
