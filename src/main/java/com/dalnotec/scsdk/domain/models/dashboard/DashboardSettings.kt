/*
 * Holds one immutable set of dashboard settings values as a data class, so instances compare, hash
 * and copy using every constructor field. The class has no logic of its own and only carries these
 * values between the code that reads and writes them.
 */
package com.dalnotec.scsdk.domain.models.dashboard

data class DashboardSettings(
    val setupId: Int,
    val enableFeedback: Boolean,
    val emailHeader: String,
    val customUnsatisfactoryMessage: String,
    val enableNegativeFeedback: Boolean,
    val enablePositiveFeedback: Boolean,
    val showDays: Int,
    val showCompletedDate: Boolean,
    val showResolution: Boolean,
    val enableNegFeedNotification: Boolean,
    val enableAutoConfirm: Boolean,
    val daysPeriod: Int,
    val customMessage: String,
    val statuses: List<String>,
    val enableScheduledDate: Boolean,
    val skipUnsatisfactoryAlertsToProviders: Boolean,
    val unsatisfactorySubmitAttemptsNotification: Boolean,
    val sendFeedbackToCreatedByUser: Boolean,
    val enableSupplyManagerEmailConfirmation: Boolean,
    val supplyManagerEmailConfirmationHoursAfter: Int,
    val supplyManagerEmailConfirmationCustomNotificationMessage: String,
    val answeringCustomQuestionOptional: Boolean
)
