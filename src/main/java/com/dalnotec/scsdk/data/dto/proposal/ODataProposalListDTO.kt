/*
 * Maps an OData response page of proposals; the value array is read into an ArrayList, and absent
 * keys stay null.
 */
package com.dalnotec.scsdk.data.dto.proposal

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
