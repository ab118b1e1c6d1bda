/*
 * Holds dashboard settings that Gson reads from or writes to JSON. Each property is bound by its
 * SerializedName annotation to a PascalCase key, so the Kotlin names can change freely, but the
 * annotation strings must match the payload keys exactly.
 */
package com.dalnotec.scsdk.data.dto.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because a key missing from the JSON leaves its property null, and
 * Gson fills fields without calling this primary constructor. Callers must null-check each value,
 * since a null enableFeedback is not the same as false. Statuses maps a JSON array of strings, and
 * a missing or null array yields null rather than an empty list.
 */
data class DashboardSettingsDTO(
    @SerializedName("SetupId") val setupId: Int?,
    @SerializedName("EnableFeedback") val enableFeedback: Boolean?,
    @SerializedName("EmailHeader") val emailHeader: String?,
    @SerializedName("CustomUnsatisfactoryMessage") val customUnsatisfactoryMessage: String?,
    @SerializedName("EnableNegativeFeedback") val enableNegativeFeedback: Boolean?,
    @SerializedName("EnablePositiveFeedback") val enablePositiveFeedback: Boolean?,
    @SerializedName("ShowDays") val showDays: Int?,
    @SerializedName("ShowCompletedDate") val showCompletedDate: Boolean?,
    @SerializedName("ShowResolution") val showResolution: Boolean?,
    @SerializedName("EnableNegFeedNotification") val enableNegFeedNotification: Boolean?,
    @SerializedName("EnableAutoConfirm") val enableAutoConfirm: Boolean?,
    @SerializedName("DaysPeriod") val daysPeriod: Int?,
    @SerializedName("CustomMessage") val customMessage: String?,
    @SerializedName("Statuses") val statuses: List<String>?,
    @SerializedName("EnableScheduledDate") val enableScheduledDate: Boolean?,
    @SerializedName("SkipUnsatisfactoryAlertsToProviders") val skipUnsatisfactoryAlertsToProviders: Boolean?,
    @SerializedName("UnsatisfactorySubmitAttemptsNotification") val unsatisfactorySubmitAttemptsNotification: Boolean?,
    @SerializedName("SendFeedbackToCreatedByUser") val sendFeedbackToCreatedByUser: Boolean?,
    @SerializedName("EnableSupplyManagerEmailConfirmation") val enableSupplyManagerEmailConfirmation: Boolean?,
    @SerializedName("SupplyManagerEmailConfirmationHoursAfter") val supplyManagerEmailConfirmationHoursAfter: Int?,
    @SerializedName("SupplyManagerEmailConfirmationCustomNotificationMessage") val supplyManagerEmailConfirmationCustomNotificationMessage: String?,
    @SerializedName("AnsweringCustomQuestionOptional") val answeringCustomQuestionOptional: Boolean?
)
