/*
 * Holds one work order as read from or written to JSON through Gson, with each property bound to a
 * JSON key by its SerializedName annotation rather than by its Kotlin name. Nested objects such as
 * provider, location, status, currency, assets, invoice, notes, weather event and subscriber are
 * mapped into their own DTO types in the same pass. Every property is nullable, so any key may be
 * missing or null without failing the parse.
 */
package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.CurrencyDTO
import com.dalnotec.scsdk.data.dto.InvoiceDTO
import com.dalnotec.scsdk.data.dto.asset.AssetDTO
import com.dalnotec.scsdk.data.dto.managedasset.asset.AssetRemote
import com.dalnotec.scsdk.data.dto.managedasset.subscriber.SubscriberDTO
import com.dalnotec.scsdk.data.dto.note.LastNoteDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO
import com.dalnotec.scsdk.data.dto.store.StoreDTO
import com.dalnotec.scsdk.data.dto.weather.WeatherTypeDTO
import java.util.Date

/**
 * Several properties are named differently from their keys: Location fills store, Price fills
 * subtotal, Notes fills lastNote, ApprovalCode fills glCode and WeatherEvent fills weatherType.
 * Both CallDate and CallDate_DTO are kept as separate fields, while scheduledDate reads only
 * ScheduledDate_DTO. Because every parameter has a default, Kotlin on the JVM adds a no-argument
 * constructor, so a missing Id yields 0 and a missing Nte yields 0f. An explicit JSON null still
 * sets these fields to null.
 */
data class WorkOrderDTO(
    @SerializedName("Id") val id: Int? = 0,
    @SerializedName("Number") val number: String? = null,
    @SerializedName("PurchaseNumber") val purchaseNumber: String? = null,
    @SerializedName("Provider") val provider: ProviderDTO? = null,
    @SerializedName("Location") val store: StoreDTO? = null,
    @SerializedName("Status") val status: WoStatusDTO? = null,
    @SerializedName("Caller") val caller: String? = null,
    @SerializedName("CreatedBy") val createdBy: String? = null,
    @SerializedName("Priority") val priority: String? = null,
    @SerializedName("Trade") val trade: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Category") val category: String? = null,
    @SerializedName("ProblemCode") val problemCode: String? = null,
    @SerializedName("Resolution") val resolution: String? = null,
    @SerializedName("CallDate") val callDate: Date? = null,
    @SerializedName("CallDate_DTO") val callDateDto: Date? = null,
    @SerializedName("ScheduledDate_DTO") val scheduledDate: Date? = null,
    @SerializedName("CompletedDate") val completedDate: Date? = null,
    @SerializedName("ExpirationDate") val expirationDate: Date? = null,
    @SerializedName("Nte") val nte: Float? = 0f,
    @SerializedName("RecallRecordId") val recallRecordId: Int? = null,
    @SerializedName("Tax") val tax: Float? = null,
    @SerializedName("Tax2") val tax2: Float? = null,
    @SerializedName("Price") val subtotal: Float? = null,
    @SerializedName("Currency") val currency: CurrencyDTO? = null,
    @SerializedName("AssetCount") val assetCount: Int? = null,
    @SerializedName("Asset") val asset: AssetDTO? = null,
    @SerializedName("Assets") val assets: List<AssetRemote>? = null,
    @SerializedName("Invoice") val invoice: InvoiceDTO? = null,
    @SerializedName("Notes") val lastNote: LastNoteDTO? = null,
    @SerializedName("ApprovalCode") val glCode: String? = null,
    @SerializedName("Source") val source: String? = null,
    @SerializedName("WeatherEvent") val weatherType: WeatherTypeDTO? = null,
    @SerializedName("Subscriber") val subscriber: SubscriberDTO? = null,
    @SerializedName("TradeId") val tradeId: Int? = null
)
