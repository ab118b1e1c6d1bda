/*
 * Holds one proposal as Gson reads it from JSON, with each property bound to a capitalized wire
 * key through @SerializedName. Every property is nullable and starts as null, so a key missing
 * from the payload leaves that property null. Nested objects are mapped through other DTO classes.
 * The RFP object can in turn carry its own list of proposals.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy

import com.dalnotec.scsdk.data.dto.proposal.ProposalSubscriberDTO
import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.CurrencyDTO
import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.data.dto.proposal.LevelEscalateToDTO
import com.dalnotec.scsdk.data.dto.proposal.MlpRecommendationsDTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalCategoryDTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalStatusDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.domain.models.user.UserInfo

import java.util.Date

class ProposalDTO {
    /**
     * Unlike AssignedTo, this key is read straight into the domain UserInfo model rather than a
     * DTO.
     */
    @SerializedName("CreatedBy")
    var createdBy: UserInfo? = null
    @SerializedName("Number")
    var number: String? = null
    @SerializedName("Comments")
    var comments: String? = null
    @SerializedName("AmountCategories")
    var amountCategoryList: List<ProposalCategoryDTO>? = null
    @SerializedName("WorkOrder")
    var worOrder: WorkOrderDTO? = null
    @SerializedName("Provider")
    var provider: ProviderDTO? = null
    /**
     * The wire key is Location, but the property is named store and typed StoreDTO.
     */
    @SerializedName("Location")
    var store: StoreDTO? = null
    @SerializedName("Actions")
    var actions: List<String>? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Description2")
    var description2: String? = null
    /**
     * RfpDTO holds its own Proposals list, so a payload can nest proposals inside a proposal's
     * RFP.
     */
    @SerializedName("RFP")
    var rfp: RfpDTO? = null
    @SerializedName("Recommendation")
    var recommendationInfo: RecommendationInfoDTO? = null
    @SerializedName("Subscriber")
    var subscriber: ProposalSubscriberDTO? = null
    @SerializedName("Trade")
    var trade: TradeDTO? = null
    @SerializedName("SubmittedTo")
    var submittedTo: String? = null
    @SerializedName("CurrentProposalMlpLevelName")
    var currentProposalMlpLevelName: String? = null
    @SerializedName("LevelsEscalateTo")
    var levelEscalateTo: List<LevelEscalateToDTO>? = null
    /**
     * Gson turns these values into Date using the date format set on its Gson instance.
     */
    @SerializedName("CreatedDate")
    var createdDate: Date? = null
    @SerializedName("ScheduledDate")
    var scheduledDate: Date? = null
    @SerializedName("Status")
    var status: ProposalStatusDTO? = null
    @SerializedName("Id")
    var id: Int? = null
    @SerializedName("Currency")
    var currency: CurrencyDTO? = null
    /**
     * AssignedTo goes through UserInfoDTO, not the domain UserInfo that CreatedBy uses.
     */
    @SerializedName("AssignedTo")
    var assignedTo: UserInfoDTO? = null
    @SerializedName("MlpRecommendations")
    var mlpRecommendations: List<MlpRecommendationsDTO>? = null
}
