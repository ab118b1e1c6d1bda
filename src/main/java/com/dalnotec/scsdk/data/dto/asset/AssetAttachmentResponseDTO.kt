/*
 * Gson-mapped outcome of an asset attachment call, with the file's name, path, real name,
 * extension, comment and date.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName
import java.util.Date

class AssetAttachmentResponseDTO {
    @SerializedName("AssetId")
    val assetId: Int? = null
    @SerializedName("Comment")
    val comment: String? = null
    @SerializedName("Date")
    val date: Date? = null
    @SerializedName("Ext")
    val ext: String? = null
    @SerializedName("FileName")
    val fileName: String? = null
    @SerializedName("FilePath")
    val filePath: String? = null
    @SerializedName("FileRealName")
    val fileRealName: String? = null
    @SerializedName("Id")
    val id: Int? = null
    /**
     * IsSuccess and Message report the outcome; every field is nullable and starts as null, so any
     * key missing from the JSON stays null.
     */
    @SerializedName("IsSuccess")
    val isSuccess: Boolean? = null
    @SerializedName("Message")
    val Message: String? = null
}
