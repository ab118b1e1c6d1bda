/*
 * Gson target pairing an RFD id with its proposals, parsed as RfpProposalRemote; both nullable.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

data class RfpRemote(
        @SerializedName("RfdId")
        var rfdId: Int? = null,
        @SerializedName("Proposals")
        var proposals: List<RfpProposalRemote>? = null
)
