/*
 * Gson-mapped attribute of an asset type, with its numeric type, its name, and flags for editing,
 * viewing, requiring and hiding it.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

class AssetTypeAttrDTO {
    @SerializedName("AttributeType")
    var attributeType: Int? = null
    @SerializedName("Name")
    var name: String? = null
    /**
     * The JSON keys have no "is" prefix, unlike the Kotlin property names.
     */
    @SerializedName("Editable")
    var isEditable: Boolean? = null
    @SerializedName("Viewable")
    var isViewable: Boolean? = null
    @SerializedName("Required")
    var isRequired: Boolean? = null
    @SerializedName("Hidden")
    var isHidden: Boolean? = null
}
