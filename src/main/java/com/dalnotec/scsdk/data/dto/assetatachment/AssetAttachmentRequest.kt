/*
 * Describes one attachment for Gson to map to JSON, with each property tied to a capitalised key.
 */
package com.dalnotec.scsdk.data.dto.assetatachment

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only fileName is required; isPrimary defaults to true and the rest to null.
 */
class AssetAttachmentRequest(@field:SerializedName("IsPrimary") val isPrimary: Boolean = true,
                             @field:SerializedName("FileName") val fileName: String,
                             @field:SerializedName("Message") val message: String? = null,
                             @field:SerializedName("Id") val id: Int? = null,
                             @field:SerializedName("Comment") val comment: String? = null,
                             @field:SerializedName("Date") val date: Date? = null)
