/*
 * Lists the destinations, plus logout, that the home screen can request.
 */
package com.dalnotec.observer.homeNavigation

enum class HomeNavigationEvent {
    PROPOSAL_LIST,
    BADGES,
    INVOICES,
    LOCATIONS,
    SITE_AUDIT,
    FEEDBACK,
    MANAGE_ASSETS,
    ALERTS,
    INVENTORY,
    LOGOUT
}
