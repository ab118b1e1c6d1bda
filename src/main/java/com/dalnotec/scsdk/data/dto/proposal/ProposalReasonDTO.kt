package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

/**
 * A reason offered for approving, rejecting or assigning a proposal.
 */
class ProposalReasonDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
