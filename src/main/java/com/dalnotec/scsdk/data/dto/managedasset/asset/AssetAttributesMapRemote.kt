/*
 * Gson fills four nullable integer maps, each bound by its SerializedName.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

/**
 * Any of the four keys missing from the JSON leaves that property null.
 */
data class AssetAttributesMapRemote(
    @SerializedName("EditableForProvidersAttributesMap")
    val editableForProvidersAttributesMap: Int?,
    @SerializedName("RequiredStandardAttributesMap")
    val requiredStandardAttributesMap: Int?,
    @SerializedName("StandardAttributesMap")
    val standardAttributesMap: Int?,
    @SerializedName("ViewableForProvidersAttributesMap")
    val viewableForProvidersAttributesMap: Int?
)
