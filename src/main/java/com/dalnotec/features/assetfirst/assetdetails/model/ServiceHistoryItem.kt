/*
 * One service record for display; every field except the integer id is a plain string.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

data class ServiceHistoryItem(
    val id: Int,
    val trackingNumber: String,
    val completionDate: String,
    val workDate: String,
    val problemType: String,
    val provider: String,
    val status: String,
)
