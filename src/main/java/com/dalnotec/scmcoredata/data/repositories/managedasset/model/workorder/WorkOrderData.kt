/*
 * Holds one work order as immutable values. The outer data class carries the order's own fields
 * and nests small data classes for its store, status, invoice, currency, provider, note,
 * subscriber and weather type. Because every class here is a data class, each compares by value
 * and offers copy to build a changed version.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetData
import java.util.Date

/**
 * Only invoice, lastNote and weatherType may be null. Every other field, including all four dates,
 * must be given a value when an order is built.
 */
data class WorkOrderData(
    val id: Int,
    val number: String,
    val store: StoreData,
    val status: StatusData,
    val caller: String,
    val createdBy: String,
    val description: String,
    val problemCode: String,
    val resolution: String,
    val callDate: Date,
    val scheduledDate: Date,
    val completedDate: Date,
    val expirationDate: Date,
    val nte: Float,
    val tax: Float,
    val tax2: Float,
    val subtotal: Float,
    val currency: CurrencyData,
    val assets: List<AssetData>,
    val sourceId: String,
    val trade: String,
    val tradeId: Int,
    val category: String,
    val priority: String,
    val provider: ProviderData,
    val subscriber: SubscriberData,
    val purchaseNumber: String,
    val invoice: InvoiceData?,
    val lastNote: NoteData?,
    val glCode: String,
    val source: String,
    val weatherType: WeatherTypeData?,
    val askForReviews: Boolean
) {
    /**
     * Nested classes are not inner, so each can be created without a WorkOrderData instance.
     */
    data class StoreData(
        val id: Int,
        val subscriberId: Int,
        val contact: String,
        val address: String,
        val storeId: String,
        val name: String
    )

    data class StatusData(
        val primary: String,
        val extended: String
    )

    data class InvoiceData(
        val id: Int,
        val number: String
    )

    data class CurrencyData(
        val id: Int,
        val alphabeticalCode: String
    )

    data class ProviderData(
        val id: Int,
        val name: String,
        val isDefault: Boolean
    )

    /**
     * isPinned defaults to false, so callers may leave it out. It is the only parameter in this
     * file with a default.
     */
    data class NoteData(
        val id: Int,
        val number: Int,
        val data: String,
        val date: Date,
        val isActionRequired: Boolean,
        val mailedTo: String,
        val createdBy: String,
        val recipientList: List<String>,
        val isPinned: Boolean = false
    )

    data class SubscriberData(
        val id: Int
    )

    data class WeatherTypeData(
        val id: Int,
        val name: String
    )
}
