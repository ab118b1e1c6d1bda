/*
 * Holds one nullable integer, which Gson reads and writes under the JSON key "Value".
 */
package com.dalnotec.scsdk.domain.models.weather

import com.google.gson.annotations.SerializedName

class UpdateRequestNetwork(
    @SerializedName("Value")
    val value: Int?
)
