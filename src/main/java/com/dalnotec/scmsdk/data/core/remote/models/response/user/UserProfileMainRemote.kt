/*
 * Describes a user-profile JSON response for kotlinx.serialization, where a wrapper object holds
 * one "UserProfile" object carrying ids, names, role ids, dashboards, flags and optional limits.
 * Nested classes mirror the JSON nesting, and each SerialName fixes the wire key, so renaming a
 * property is harmless but editing a key changes the format.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.DashboardRemote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wrapper has no default, so a payload without "UserProfile" fails decoding.
 */
@Serializable
data class UserProfileMainRemote(
    @SerialName("UserProfile")
    val profile: UserProfileRemote,
) {
    /**
     * Only UserId and UserName lack defaults and must be present, while every other absent key
     * decodes as null.
     */
    @Serializable
    data class UserProfileRemote(
        @SerialName("UserId")
        val userId: Int,
        @SerialName("AuthUserId")
        val authUserId: Int? = null,
        @SerialName("UserName")
        val name: String,
        @SerialName("FullName")
        val fullName: String? = null,
        @SerialName("SubscriberName")
        val subscriberName: String? = null,
        @SerialName("Email")
        val email: String? = null,
        @SerialName("Roles")
        val roles: List<Int>? = null,
        @SerialName("Dashboards")
        val dashboards: List<DashboardRemote>? = null,
        @SerialName("IsRedirectToDashboard")
        val isDashboard: Boolean? = null,
        @SerialName("IsUniversalUser")
        val isUniversalUser: Boolean? = null,
        @SerialName("Limits")
        val userLimitOptions: UserLimitOptionsRemote? = null,
        @SerialName("AccountPayableManager")
        val isAccountPayableManager: Boolean? = null,
        @SerialName("IsMLPUser")
        val isMlpUser: Boolean? = null,
        @SerialName("EulaSigned")
        val eulaSigned: Boolean? = null,
        @SerialName("SubscriberId")
        val subscriberId: Int? = null,
        @SerialName("ProviderId")
        val providerId: Int? = null,
        @SerialName("DefaultScUserSetupId")
        val defaultScUserSetupId: Int? = null,
    )

    /**
     * Both fields are required, so a ProposalLimit missing Amount or CurrencyId fails the whole
     * decode.
     */
    @Serializable
    data class UserLimitRemote(
        @SerialName("Amount")
        val amount: Float,
        @SerialName("CurrencyId")
        val currencyId: Int,
    )

    /**
     * An empty "Limits" object decodes with proposalLimit null.
     */
    @Serializable
    data class UserLimitOptionsRemote(
        @SerialName("ProposalLimit")
        val proposalLimit: UserLimitRemote? = null,
    )
}
