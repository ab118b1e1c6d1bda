/*
 * A sealed hierarchy of resolved link outcomes, so a when over DeepLinkState can be exhaustive
 * without an else branch. Only the Navigation branch implements Parcelable, through @Parcelize on
 * each of its data classes.
 */
package com.dalnotec.scmcoredata.api.device.deepLink.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an app link resolves to (DeepLinkStateMapper). Navigation targets travel to the home screen
 * as fragment arguments, so they are parcelable.
 */
sealed class DeepLinkState {

    /**
     * Navigation is itself sealed, so code that handles only navigation can switch exhaustively
     * over its six targets.
     */
    sealed class Navigation : DeepLinkState(), Parcelable {

        /**
         * workOrderId is nullable here and in CheckIn, so these targets can name a location
         * without a work order.
         */
        @Parcelize
        data class ScanBadge(val locationId: Int, val workOrderId: Int?) : Navigation()

        @Parcelize
        data class CheckIn(val locationId: Int, val workOrderId: Int?) : Navigation()

        @Parcelize
        data class WorkOrderSearch(val id: String) : Navigation()

        /**
         * attachmentId is nullable, so a work order target may carry no attachment.
         */
        @Parcelize
        data class WorkOrder(
            val workOrderId: Int,
            val isOpenNotes: Boolean,
            val attachmentId: Int?
        ) : Navigation()

        @Parcelize
        data class Proposal(val proposalId: Int) : Navigation()

        @Parcelize
        data class Feedback(val workOrderId: Int, val feedbackScore: Int) : Navigation()
    }

    /**
     * Neither this nor SsoLogoutStatus is Parcelable, so as they stand they cannot be put into a
     * Bundle.
     */
    data class AuthenticationCode(val authenticationCode: String) : DeepLinkState()

    data class SsoLogoutStatus(val status: String) : DeepLinkState()

    /**
     * A single object with no data, so it is matched by type alone.
     */
    object BrasarioProductMapper : DeepLinkState()
}
