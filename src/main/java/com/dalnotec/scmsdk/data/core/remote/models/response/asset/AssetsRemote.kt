/*
 * Decodes an asset-list JSON response with kotlinx.serialization, mapping each wire key to a
 * Kotlin property name through @SerialName.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.asset

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Count is read from AssetsCount separately from the list, so nothing ties it to assets.size, and
 * assets may be null.
 */
@Serializable
data class AssetsRemote(
    @SerialName("AssetsCount") val count: Int,
    @SerialName("Assets") val assets: List<Asset>?
) {

    /**
     * Only Id is required here; any other key missing from the JSON leaves its property null.
     */
    @Serializable
    data class Asset(

        @SerialName("Id") val id: Int,
        @SerialName("Tag") val tagId: String? = null,
        @SerialName("AssetTag") val assetTag: String? = null,
        @SerialName("SerialNo") val serial: String? = null,
        @SerialName("ModelNo") val model: String? = null,
        @SerialName("Manufacturer") val brand: String? = null,
        @SerialName("AssetValidated") val assetValidated: Boolean? = null,
        @SerialName("ValidationRequired") val validationRequired: Boolean? = null,
        @SerialName("AssetValidationStatus") val validationStatus: Int? = null,
        @SerialName("AssetTagValidationStatus") val tagValidationStatus: Int? = null,

        )
}
