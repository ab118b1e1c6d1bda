/*
 * Parameters listing work order ids, serialized under the single key Ids.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

data class WorkOrderAssetValidationStatusRemoteParams(
    @SerializedName("Ids") val workOrderIds: List<Int>,
)
