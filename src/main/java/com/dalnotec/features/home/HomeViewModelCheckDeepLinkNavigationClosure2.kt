/*
 * Turns a deep-link navigation state into a HomeViewModel action. ScanBadge and CheckIn need the
 * BADGE feature; without it they fall back to opening the work order. With it, they load the store
 * location, store it as current, then send a navigation event. The other listed states map
 * straight to one HomeViewModel call each.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelCheckDeepLinkNavigationClosure2(
    private val state: DeepLinkState.Navigation,
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any Navigation subtype not listed here reaches the else branch and does nothing.
        when (state) {
            is DeepLinkState.Navigation.ScanBadge -> {
                // With BADGE disabled, the location lookup is skipped and only the work order in
                // the deep link is opened.
                if (!model.scmUserAccess.isFeatureEnabled(FeatureParams.BADGE)) {
                    model.openWorkOrder(state.workOrderId)
                } else {

                    val locationResult =
                        model.storeLocationInteractor.getLocationById(state.locationId)
                    // getOrThrow throws on a failed lookup, so neither the stored location nor the
                    // event changes. The stored location is updated before the event is sent.
                    locationResult.getOrThrow().let {
                        model.storeLocationInteractor.updateStoreLocation(location = it)
                        model.sendEvent(
                            scope,
                            HomeViewModel.Event.GoToBadgesScreen(it.id, it.name, state.workOrderId)
                        )
                    }
                }
            }
            is DeepLinkState.Navigation.CheckIn -> {
                if (!model.scmUserAccess.isFeatureEnabled(FeatureParams.BADGE)) {
                    model.openWorkOrder(state.workOrderId)
                } else {
                    val locationResult =
                        model.storeLocationInteractor.getLocationById(state.locationId)
                    // Same flow as ScanBadge, but the event leads to the check-in screen.
                    locationResult.getOrThrow().let {
                        model.storeLocationInteractor.updateStoreLocation(location = it)
                        model.sendEvent(
                            scope,
                            HomeViewModel.Event.GoToCheckInScreen(it.id, it.name, state.workOrderId)
                        )
                    }
                }
            }
            is DeepLinkState.Navigation.WorkOrderSearch -> model.onSearchWorkOrder(state.id)
            is DeepLinkState.Navigation.Proposal -> model.openProposal(state.proposalId)
            is DeepLinkState.Navigation.WorkOrder -> model.openWorkOrder(
                state.workOrderId,
                state.isOpenNotes,
                state.attachmentId
            )
            is DeepLinkState.Navigation.Feedback -> model.openWorkOrderFeedback(
                state.workOrderId,
                state.feedbackScore
            )
            else -> Unit
        }
    }
}
