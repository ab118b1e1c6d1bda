/*
 * Maps each home navigation event from a flow to one view-model call, so every enum constant leads
 * to one screen or action.
 */
package com.dalnotec.features.home

import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HomeNavigationEmitter(
    private val model: HomeViewModel
) : FlowCollector<HomeNavigationEvent> {

    /**
     * This is a when expression over an enum, so adding a constant without a branch stops
     * compilation.
     */
    override suspend fun emit(value: HomeNavigationEvent) = when (value) {
        HomeNavigationEvent.ALERTS -> model.openAlerts()
        HomeNavigationEvent.BADGES -> model.openBadges()
        HomeNavigationEvent.INVOICES -> model.openInvoices()
        HomeNavigationEvent.FEEDBACK -> model.openFeedback()
        HomeNavigationEvent.INVENTORY -> model.openInventory()
        HomeNavigationEvent.LOCATIONS -> model.openLocations()
        // LOGOUT passes true to the unsubscribe-and-logout call.
        HomeNavigationEvent.LOGOUT -> model.unsubscribeNotificationsAndLogout(true)
        HomeNavigationEvent.PROPOSAL_LIST -> model.openProposalList()
        HomeNavigationEvent.SITE_AUDIT -> model.openSiteAudit()
        HomeNavigationEvent.MANAGE_ASSETS -> model.openManageAssets()
    }
}
