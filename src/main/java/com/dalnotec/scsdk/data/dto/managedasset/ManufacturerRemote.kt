/*
 * Wraps the nested "Manufacturer" JSON object, read as a BrandRemote named brand.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class ManufacturerRemote (
    @SerializedName("Manufacturer") val brand: BrandRemote
)
