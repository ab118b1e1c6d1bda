/*
 * Gson fills this holder from an OData collection response: its context and count annotations,
 * plus the value array of proposals.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ODataProposalListDTO {
    @SerializedName("@odata.context")
    var context: String? = null
    @SerializedName("@odata.count")
    var count: Int? = null
    @SerializedName("value")
    var list: ArrayList<ProposalDTO>? = null
}
