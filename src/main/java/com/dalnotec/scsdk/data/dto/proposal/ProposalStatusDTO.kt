package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

/**
 * The primary and extended status of a proposal.
 */
class ProposalStatusDTO {
    @SerializedName("Primary")
    var primary: String? = null

    @SerializedName("Extended")
    var extended: String? = null
}
