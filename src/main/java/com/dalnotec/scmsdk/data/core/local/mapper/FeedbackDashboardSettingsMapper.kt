/*
 * Converts the feedback dashboard settings between the data model and the domain model, including
 * the three exclusion lists, whose entries each go through a private helper.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.FeedbackDashboardSettingsData
import com.dalnotec.scmsdk.domain.logic.user.model.FeedbackDashboardSettings

class FeedbackDashboardSettingsMapper {

    /**
     * Despite its name, this returns the domain FeedbackDashboardSettings. Each exclusion list is
     * rebuilt with map, which keeps entry order and turns an empty list into an empty list.
     */
    fun mapDataToLocal(model: FeedbackDashboardSettingsData): FeedbackDashboardSettings =
        FeedbackDashboardSettings(
            enableFeedback = model.enableFeedback,
            answeringCustomQuestionOptional = model.answeringCustomQuestionOptional,
            categoriesToExclude = model.categoriesToExclude.map(::mapFeedbackValue),
            tradesToExclude = model.tradesToExclude.map(::mapFeedbackValue),
            prioritiesToExclude = model.prioritiesToExclude.map(::mapFeedbackValue)
        )

    /**
     * Mirrors mapDataToLocal, so a round trip keeps every list's entries and their order.
     */
    fun mapLocalToData(model: FeedbackDashboardSettings): FeedbackDashboardSettingsData =
        FeedbackDashboardSettingsData(
            enableFeedback = model.enableFeedback,
            answeringCustomQuestionOptional = model.answeringCustomQuestionOptional,
            categoriesToExclude = model.categoriesToExclude.map(::mapFeedbackValueData),
            tradesToExclude = model.tradesToExclude.map(::mapFeedbackValueData),
            prioritiesToExclude = model.prioritiesToExclude.map(::mapFeedbackValueData)
        )

    /**
     * Copies id and name by position into a new FeedbackValue; mapFeedbackValueData reverses it
     * using the same order.
     */
    private fun mapFeedbackValue(data: FeedbackDashboardSettingsData.FeedbackValueData): FeedbackDashboardSettings.FeedbackValue =
        FeedbackDashboardSettings.FeedbackValue(data.id, data.name)

    private fun mapFeedbackValueData(value: FeedbackDashboardSettings.FeedbackValue): FeedbackDashboardSettingsData.FeedbackValueData =
        FeedbackDashboardSettingsData.FeedbackValueData(value.id, value.name)
}
