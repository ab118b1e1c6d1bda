/*
 * Holds a request for proposal as Gson reads it, mapping capitalized JSON keys onto nullable
 * properties that stay null when a key is absent. It links back to ProposalDTO through its
 * Proposals list. It mixes DTO types with domain models for attachments and the work order.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy

import com.dalnotec.scsdk.data.dto.proposal.ProposalSubscriberDTO
import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.util.ArrayList
import java.util.Date

class RfpDTO {
    @SerializedName("Id")
    var id: Int? = null
    @SerializedName("CreatedDate")
    var createdDate: Date? = null
    /**
     * Attachments bind straight to the domain Attachment model, not a DTO.
     */
    @SerializedName("Attachments")
    var attachmentList: ArrayList<Attachment>? = null
    @SerializedName("Provider")
    var provider: ProviderDTO? = null
    @SerializedName("Location")
    var store: StoreDTO? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Date")
    var date: Date? = null
    @SerializedName("Proposals")
    var proposalList: ArrayList<ProposalDTO>? = null
    @SerializedName("UserId")
    var userId: Int? = null
    @SerializedName("DueDate")
    var dueDate: Date? = null
    /**
     * Here Trade is a plain string, whereas ProposalDTO reads the same key as a TradeDTO object.
     */
    @SerializedName("Trade")
    var trade: String? = null
    @SerializedName("Number")
    var number: String? = null
    @SerializedName("WaitingForPrpEmail")
    var waitingForPrpEmail: String? = null
    @SerializedName("DueHrs")
    var dueHrs: Int? = null
    @SerializedName("ProviderEmail")
    var providerEmail: String? = null
    /**
     * WorkOrder binds to the domain WorkOrder model, while ProposalDTO uses WorkOrderDTO for the
     * same key.
     */
    @SerializedName("WorkOrder")
    var workOrder: WorkOrder? = null
    @SerializedName("Status")
    var status: String? = null
    @SerializedName("Subscriber")
    var subscriber: ProposalSubscriberDTO? = null
}
