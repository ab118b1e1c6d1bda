/*
 * Contract for a signed-in user: suspending lookups of ids and settings, logout and profile
 * refresh, and Flows of the current user and subsidiaries.
 */
package com.dalnotec.scmsdk.api.features.user

import com.dalnotec.scmsdk.api.features.user.model.response.Subscriber
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scmsdk.domain.logic.user.model.FeedbackDashboardSettings
import kotlinx.coroutines.flow.Flow

interface ScmAuthorizedUser {
    suspend fun isQuestionOptional(): Boolean
    suspend fun getSubscriberId(): Int
    suspend fun getUserId(): Int
    suspend fun getDefaultUserSetupId(): Int
    suspend fun getFeedbackDashboardSettings(): FeedbackDashboardSettings
    /**
     * The answer depends on a category, trade and priority, passed as strings.
     */
    suspend fun isExcludedFromFeedbackRating(
        category: String,
        trade: String,
        priority: String
    ): Boolean

    suspend fun logout()
    suspend fun refreshUserProfile()
    suspend fun getUrlForSamlLogout(): String

    suspend fun setCurrentSubscriber(subscriberId: Int)
    /**
     * This and the next call return Flows instead of suspending.
     */
    fun subscribeUser(): Flow<User?>
    fun subscribeSubsidiaries(): Flow<List<Subscriber>?>
}
