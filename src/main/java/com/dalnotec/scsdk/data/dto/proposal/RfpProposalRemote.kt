/*
 * Gson target for one proposal listed in an RFP, with its id, number and an optional status.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

data class RfpProposalRemote(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Number")
        val number: String,
        @SerializedName("Status")
        val status: String?
)
