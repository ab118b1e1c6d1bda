/*
 * Wraps the list of rack connections that Gson reads under the RefrigerantRack key.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class RefrigerantRackConnectionsRemote (

    @SerializedName("RefrigerantRack")
    val refrigerantRackConnection: List<RefrigerantRackConnectionRemote>
)
