/*
 * Models the user-profile JSON response, whose UserProfile object Gson maps into nested classes.
 * The profile holds ids, flags, dashboards, role numbers and a Limits block. That block holds
 * three limits, each an amount with a currency id. Primitive fields read 0 or false when their
 * keys are missing.
 */
package com.dalnotec.scsdk.data.dto.user

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.DashboardDTO

class UserProfileDTO {

    @SerializedName("UserProfile")
    var userProfile: UserProfile? = null

    inner class UserProfile {

        @SerializedName("UserId")
        var id: Int = 0

        @SerializedName("SubscriberId")
        var subscriberId: Int = 0

        @SerializedName("SetupId")
        var setupId: Int = 0

        @SerializedName("FullName")
        var fullName: String? = null

        @SerializedName("Email")
        var email: String? = null

        @SerializedName("UserName")
        var name: String? = null

        @SerializedName("IsUniversalUser")
        var isUniversalUser: Boolean = false

        @SerializedName("DefaultScUserSetupId")
        var defaultScUserSetupId: Int = 0

        /**
         * The property name isDashboard maps to the JSON key IsRedirectToDashboard.
         */
        @SerializedName("IsRedirectToDashboard")
        var isDashboard: Boolean = false

        @SerializedName("Dashboards")
        var dashboards: ArrayList<DashboardDTO>? = null

        /**
         * Roles arrive as a list of integer ids and stay null when the key is missing.
         */
        @SerializedName("Roles")
        var roles: ArrayList<Int>? = null

        /**
         * The JSON key is Limits, and each of its three entries can be null on its own.
         */
        @SerializedName("Limits")
        var userLimitOptions: UserLimitOptions? = null

        @SerializedName("AccountPayableManager")
        var isAccountPayableManager: Boolean? = false

        @SerializedName("IsMLPUser")
        var isMLPUser: Boolean? = false

        @SerializedName("EulaSigned")
        var eulaSigned: Boolean? = false
    }

    inner class UserLimitOptions {

        @SerializedName("NteLimit")
        var nteLimit: UserLimit? = null

        @SerializedName("InvoiceLimit")
        var invoiceLimit: UserLimit? = null

        @SerializedName("ProposalLimit")
        var proposalLimit: UserLimit? = null
    }

    inner class UserLimit {

        /**
         * The amount is stored without conversion, and CurrencyId says which currency it is in.
         */
        @SerializedName("Amount")
        var amount: Float = 0.toFloat()

        @SerializedName("CurrencyId")
        var currencyId: Int = 0
    }
}
