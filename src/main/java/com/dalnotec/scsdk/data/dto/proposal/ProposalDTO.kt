/*
 * Describes one proposal as Gson reads it from JSON, with each field bound to the key named in its
 * annotation. Every field is nullable and starts as null, so a key missing from the response
 * leaves that field null rather than failing. Nested objects and lists are built from their own
 * classes in the same pass.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.CurrencyDTO
import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.data.dto.proposal.legacy.RfpDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.domain.models.user.UserInfo

import java.util.Date

class ProposalDTO {

    /**
     * Each action is kept as a plain string, and nothing here limits which values are allowed.
     */
    @SerializedName("Actions")
    var actions: List<String>? = null

    @SerializedName("AmountCategories")
    var amountCategoryList: List<ProposalCategoryDTO>? = null

    @SerializedName("AssignedTo")
    var assignedTo: UserInfoDTO? = null

    @SerializedName("Comments")
    var comments: String? = null

    /**
     * Unlike the other nested objects, this one is read straight into the domain UserInfo type.
     */
    @SerializedName("CreatedBy")
    var createdBy: UserInfo? = null

    /**
     * Gson parses this value into a Date using whatever date handling its Gson instance is
     * configured with.
     */
    @SerializedName("CreatedDate")
    var createdDate: Date? = null

    @SerializedName("Currency")
    var currency: CurrencyDTO? = null

    @SerializedName("CurrentProposalMlpLevelName")
    var currentProposalMlpLevelName: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Description2")
    var description2: String? = null

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("LevelsEscalateTo")
    var levelEscalateTo: List<LevelEscalateToDTO>? = null

    @SerializedName("MlpRecommendations")
    var mlpRecommendations: List<MlpRecommendationsDTO>? = null

    @SerializedName("Number")
    var number: String? = null

    @SerializedName("Provider")
    var provider: ProviderDTO? = null

    /**
     * Filled from the Recommendation key; RecommendationInfoDTO holds its amounts and percentages.
     */
    @SerializedName("Recommendation")
    var recommendationInfo: RecommendationInfoDTO? = null

    @SerializedName("RFP")
    var rfp: RfpDTO? = null

    @SerializedName("ScheduledDate")
    var scheduledDate: Date? = null

    @SerializedName("Status")
    var status: ProposalStatusDTO? = null

    /**
     * The JSON key Location, not Store, fills this field.
     */
    @SerializedName("Location")
    var store: StoreDTO? = null

    @SerializedName("SubmittedTo")
    var submittedTo: String? = null

    @SerializedName("Subscriber")
    var subscriber: ProposalSubscriberDTO? = null

    @SerializedName("Trade")
    var trade: TradeDTO? = null

    @SerializedName("WorkOrder")
    var worOrder: WorkOrderDTO? = null
}
