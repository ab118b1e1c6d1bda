/*
 * Warranty provider details. The initializers give zero, "Fixed" and an empty name for keys the
 * JSON leaves out.
 */
package com.dalnotec.scsdk.data.dto.asset.warrantyprovider

import com.google.gson.annotations.SerializedName

class AssetWarrantyProviderDTO {
    @SerializedName("Value")
    var value: Int = 0
    @SerializedName("Type")
    var type: String = "Fixed"
    @SerializedName("ProviderName")
    var name: String = ""
}
