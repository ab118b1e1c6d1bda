/*
 * Gson maps each asset change-log entry. Every field is nullable and stays null when its JSON key
 * is missing.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName
import java.util.Date

class AssetChangeLogDTO {

    @SerializedName("Date")
    var date: Date? = null

    @SerializedName("Status")
    var status: String? = null

    @SerializedName("Technician")
    var technician: String? = null

    @SerializedName("ProblemCode")
    var problemCode: String? = null

    /**
     * Read from the JSON key RecId, not Id.
     */
    @SerializedName("RecId")
    var id: Int? = null

    @SerializedName("WO")
    var wo: String? = null
}
