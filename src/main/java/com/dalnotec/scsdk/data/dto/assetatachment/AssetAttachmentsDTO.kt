/*
 * Carries one asset attachment for Gson under capitalised JSON keys, mixing the stored file's
 * details (paths, URIs, thumbnail) with an IsSuccess flag and a message.
 */
package com.dalnotec.scsdk.data.dto.assetatachment

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class it has value equality and copy(). Every parameter has a default, so a
 * no-argument constructor exists, and Gson can fill only the keys present, leaving the others at 0
 * or null.
 */
data class AssetAttachmentsDTO(@field:SerializedName("Id") val id: Int = 0,
                               @field:SerializedName("AssetId") val assetId: Int = 0,
                               @field:SerializedName("Date") val date: Date? = null,
                               @field:SerializedName("FileName") val fileName: String? = null,
                               @field:SerializedName("FilePath") val filePath: String? = null,
                               @field:SerializedName("ThumbnailUri") val thumbnailUri: String? = null,
                               @field:SerializedName("ThumbnailPath") val thumbnailPath: String? = null,
                               @field:SerializedName("Uri") val uri: String? = null,
                               @field:SerializedName("IsPrimary") val isPrimary: Boolean? = null,
                               @field:SerializedName("Comment") val comment: String? = null,
                               @field:SerializedName("IsSuccess") val isSuccess: Boolean? = null,
                               @field:SerializedName("Message") val message: String? = null)
