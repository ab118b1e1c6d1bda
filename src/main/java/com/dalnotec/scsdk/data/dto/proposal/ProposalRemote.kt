/*
 * Holds a full proposal as read from JSON by Gson, nesting other DTOs for location, provider,
 * trade, work order, currency, status, assignee and recommendations. Several property names differ
 * from their JSON keys, such as "Location" to store, "ProposalRecommendation" to
 * recommendationInfo and "AmountCategories" to amountCategoryList. The three list fields are var,
 * so callers can replace them after parsing.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.CurrencyDTO
import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderProposalRemote
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. A key missing from the JSON then keeps its default: with no "TotalAmount" key, totalAmount
 * is 0F. An explicit JSON null still sets it to null.
 */
data class ProposalRemote(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Number") val number: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Location") val store: StoreDTO? = null,
    @SerializedName("Provider") val provider: ProviderDTO? = null,
    @SerializedName("Trade") val trade: TradeDTO? = null,
    @SerializedName("TotalAmount") val totalAmount: Float? = 0F,
    @SerializedName("WorkOrder") val worOrder: WorkOrderProposalRemote? = null,
    @SerializedName("Currency") val currency: CurrencyDTO? = null,
    @SerializedName("CreatedDate") val createdDate: Date? = null,
    @SerializedName("Status") val status: ProposalStatusDTO? = null,
    @SerializedName("AssignedTo") val assignedTo: UserInfoDTO? = null,
    @SerializedName("ScheduledDate") val scheduledDate: Date? = null,
    @SerializedName("ProposalRecommendation") val recommendationInfo: RecommendationInfoRemote? = null,
    @SerializedName("Actions") val actions: List<String>? = null,
    @SerializedName("CurrentProposalMlpLevelName") val currentProposalMlpLevelName: String? = null,
    @SerializedName("RfpId") val rfpId: Int? = null,
    @SerializedName("RfpStatus") val rfpStatus: String? = null,
    @SerializedName("LevelsEscalateTo") var levelEscalateTo: List<LevelEscalateToDTO>? = null,
    @SerializedName("MlpRecommendations") var mlpRecommendations: List<MlpRecommendationsDTO>? = null,
    @SerializedName("AmountCategories") var amountCategoryList: List<ProposalCategoryDTO>? = null
)
