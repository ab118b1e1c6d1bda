/*
 * Gson request body for changing a proposal's status, filled field by field or built from a
 * Proposal by the secondary constructor.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason

data class PutProposalStatusRequestDTO(
        @SerializedName("Comments")
        var comments: String? = null,
        @SerializedName("ProviderEmail")
        var providerEmail: String? = null,
        @SerializedName("UserEmail")
        var userEmail: String? = null,
        @SerializedName("RejectReasonCodeId")
        var reasonCode: Int? = null,
        @SerializedName("ReasonString")
        var reasonString: String? = null,
        @SerializedName("ActionSource")
        var actionSource: String = SOURCE_STANDARD
) {
    /**
     * Values for actionSource; SOURCE_STANDARD is the default in both constructors.
     */
    companion object {
        const val SOURCE_STANDARD = "Standard"
        const val DECISION_ENGINE = "DecisionEngine"
    }

    /**
     * Comments joins label, number and comment with spaces, so label "Approved", number "P-7" and
     * a null comment give "Approved P-7 " with a trailing space; both emails become empty strings,
     * and a null reason leaves both reason fields null.
     */
    constructor(proposal: Proposal,
                proposalLabel: String,
                comment: String? = null,
                source: String = SOURCE_STANDARD,
                reason: ProposalReason? = null) : this(
            comments = "${proposalLabel} ${proposal.number} ${comment ?: ""}",
            providerEmail = "",
            userEmail = "",
            reasonCode = reason?.id,
            reasonString = reason?.name,
            actionSource = source
    )
}
