/*
 * Gson target holding a "count" total and the "value" list of stores.
 */
package com.dalnotec.scsdk.data.dto.store

import com.google.gson.annotations.SerializedName

class ODataStoreListDTO {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("value")
    var storeList: MutableList<StoreDTO> = arrayListOf()
}
