/*
 * Builds DashboardSettings through its constructor from a DTO whose fields may be null, so every
 * setting the server omits becomes 0, false, an empty string or an empty list.
 */
package com.dalnotec.scsdk.data.mappers.dashboard

import com.dalnotec.scsdk.data.dto.dashboard.DashboardSettingsDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.dashboard.DashboardSettings

class DashboardSettingsMapper : IMap<DashboardSettingsDTO, DashboardSettings> {

    /**
     * Null and the default collapse into one value, so the result cannot tell an absent setting
     * from one sent as false or 0: a DTO with daysPeriod null and one with daysPeriod 0 both yield
     * daysPeriod 0.
     */
    override fun map(what: DashboardSettingsDTO): DashboardSettings =
        what.let {
            // Named arguments bind each DTO field to the parameter of the same name, so a new
            // constructor parameter without a default stops this call compiling; a non-null
            // statuses list is passed on as the same list object.
            DashboardSettings(
                setupId = it.setupId ?: 0,
                enableFeedback = it.enableFeedback ?: false,
                emailHeader = it.emailHeader ?: "",
                customUnsatisfactoryMessage = it.customUnsatisfactoryMessage ?: "",
                enableNegativeFeedback = it.enableNegativeFeedback ?: false,
                enablePositiveFeedback = it.enablePositiveFeedback ?: false,
                showDays = it.showDays ?: 0,
                showCompletedDate = it.showCompletedDate ?: false,
                showResolution = it.showResolution ?: false,
                enableNegFeedNotification = it.enableNegFeedNotification ?: false,
                enableAutoConfirm = it.enableAutoConfirm ?: false,
                daysPeriod = it.daysPeriod ?: 0,
                customMessage = it.customMessage ?: "",
                statuses = it.statuses ?: listOf(),
                enableScheduledDate = it.enableScheduledDate ?: false,
                skipUnsatisfactoryAlertsToProviders = it.skipUnsatisfactoryAlertsToProviders ?: false,
                unsatisfactorySubmitAttemptsNotification = it.unsatisfactorySubmitAttemptsNotification ?: false,
                sendFeedbackToCreatedByUser = it.sendFeedbackToCreatedByUser ?: false,
                enableSupplyManagerEmailConfirmation = it.enableSupplyManagerEmailConfirmation ?: false,
                supplyManagerEmailConfirmationHoursAfter = it.supplyManagerEmailConfirmationHoursAfter ?: 0,
                supplyManagerEmailConfirmationCustomNotificationMessage = it.supplyManagerEmailConfirmationCustomNotificationMessage ?: "",
                answeringCustomQuestionOptional = it.answeringCustomQuestionOptional ?: false
            )
        }
}
