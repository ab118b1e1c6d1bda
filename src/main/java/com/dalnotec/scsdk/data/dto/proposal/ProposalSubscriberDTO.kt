/*
 * Maps the subscriber nested in a proposal; its PrimaryCurrency key fills the currency field.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.CurrencyDTO

class ProposalSubscriberDTO {

    @SerializedName("PrimaryCurrency")
    var currency: CurrencyDTO? = null

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
