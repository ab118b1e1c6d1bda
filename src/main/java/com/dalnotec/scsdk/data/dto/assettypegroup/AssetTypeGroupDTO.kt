/*
 * Describes an asset type group as Gson maps it to and from JSON, with every field nullable so
 * that an absent key leaves null.
 */
package com.dalnotec.scsdk.data.dto.assettypegroup

import com.google.gson.annotations.SerializedName

data class AssetTypeGroupDTO(
    @SerializedName("Id")
    val id: Int?=null,
    @SerializedName("SubscriberId")
    val subscriberId: Int? = null,
    @SerializedName("Name")
    val name: String?= null,
    @SerializedName("FileName")
    val fileName: String?= null,
    @SerializedName("FilePath")
    val filePath: String?= null,
    @SerializedName("ThumbnailPath")
    val thumbnailPath: String?= null,
    @SerializedName("AssetTypeIds")
    val assetTypeIds: List<Int>?= null,
    @SerializedName("ImgPath")
    val imgPath: String?= null,
    @SerializedName("Uri")
    val uri: String?,
    @SerializedName("ThumbnailUri")
    val thumbnailUri: String?=null
)
