package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

/**
 * A cost category of a proposal with its total.
 */
class ProposalCategoryDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("TotalCost")
    var totalCost: Float? = null
}
