/*
 * Turns a remote feedback dashboard settings response into its data model. Missing flags become
 * false, and the three exclusion lists go through orEmpty before each entry is converted by the
 * private helper, so a missing list does not stop the mapping.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.FeedbackDashboardSettingsRemote
import com.dalnotec.scmsdk.data.model.user.FeedbackDashboardSettingsData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class FeedbackDashboardSettingsRemoteMapper {

    fun map(model: FeedbackDashboardSettingsRemote) =
        FeedbackDashboardSettingsData(
            enableFeedback = model.enableFeedback ?: false,
            answeringCustomQuestionOptional = model.answeringCustomQuestionOptional ?: false,
            categoriesToExclude = model.categoriesToExclude.orEmpty().map { mapFeedbackValueData(it) },
            tradesToExclude = model.tradesToExclude.orEmpty().map { mapFeedbackValueData(it) },
            prioritiesToExclude = model.prioritiesToExclude.orEmpty().map { mapFeedbackValueData(it) },
        )

    /**
     * Each excluded category, trade or priority entry keeps its place in the list even when its id
     * or name is missing, because both go through orEmpty instead of the entry being dropped.
     */
    private fun mapFeedbackValueData(remote: FeedbackDashboardSettingsRemote.FeedbackValueRemote) =
        FeedbackDashboardSettingsData.FeedbackValueData(
            id = remote.id.orEmpty(),
            name = remote.name.orEmpty()
        )

}
