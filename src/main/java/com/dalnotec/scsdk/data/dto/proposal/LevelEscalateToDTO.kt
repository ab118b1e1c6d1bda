package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

/**
 * An escalation action and the level it escalates a proposal to.
 */
class LevelEscalateToDTO {
    @SerializedName("Action")
    var action: String? = null

    @SerializedName("EscalateToLevel")
    var escalateToLevel: String? = null
}
