/*
 * Holds one feature flag entry, binding each property to its capitalized JSON key through Gson.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A bare instance has id 0, both flags false, and both dates set to its own creation time.
 */
data class FeatureInfoDto(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Name") val name: String? = "",
    @SerializedName("AdditionalData") val additionalData: Any? = null,
    @SerializedName("IsOn") val isOn: Boolean = false,
    @SerializedName("EnableForAll") val enableForAll: Boolean = false,
    @SerializedName("CreatedDate") val createdDate: Date? = Date(),
    @SerializedName("UpdatedDate") val updatedDate: Date? = Date(),
    @SerializedName("CreatedBy") val createdBy: String? = ""
    )
