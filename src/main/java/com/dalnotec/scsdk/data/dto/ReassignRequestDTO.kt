/*
 * Request body for a reassignment, with trade, provider id, reason id and reason text, all
 * required at construction.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

class ReassignRequestDTO(@SerializedName("RequiredTrade") var trade: String,
                         @SerializedName("ProviderId") var providerId: Int,
                         @SerializedName("ReasonId") var reasonId: Int,
                         @SerializedName("Reason") var reason: String)
