/*
 * Holds one custom attribute of an asset as Gson reads it from JSON, each property bound to the
 * key in its SerializedName annotation.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing from the
 * JSON.
 */
data class CustomAttributesRemote(
    @SerializedName("Custom") val isCustom: Boolean?,
    @SerializedName("Editable") val editable: Boolean?,
    @SerializedName("EquipmentAttributeId") val equipmentAttributeId: Int?,
    @SerializedName("EquipmentId") val equipmentId: Int?,
    @SerializedName("EquipmentTypeAttributeId") val equipmentTypeAttributeId: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Required") val required: Boolean?,
    @SerializedName("Value") val value: String?,
    @SerializedName("ValueText") val valueText: String?,
    @SerializedName("SelectedOptionsText") val selectedOptionsText: String?,
    @SerializedName("ValueType") val valueType: Int?,
    @SerializedName("Visible") val visible: Boolean?
)
