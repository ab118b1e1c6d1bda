/*
 * Wraps a list of asset ids as the Gson object keyed AssetIds.
 */
package com.dalnotec.scsdk.data.dto.assetatachment

import com.google.gson.annotations.SerializedName

data class AssetAttachmentsRequestDTO(@field:SerializedName("AssetIds") val assetIds: List<Int>)
