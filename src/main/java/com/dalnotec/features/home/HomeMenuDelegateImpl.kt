/*
 * Fills and refreshes the menu items in a HomeViewModel's state. Both extension methods run in the
 * view model's scope, read the tutorial flag from HomeInteractor, and write the result back with
 * reduce. loadMenuItems builds the whole list, while updateShowBadgeNew only changes the badge
 * flag of the item already present. isMenuEnabled decides, per MenuType and against ScmUserAccess,
 * which items exist.
 */
package com.dalnotec.features.home

import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.home.model.MenuItemUi
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.toolskit.extensions.safeLaunch

/**
 * Builds the home menu from the user's features; a menu type whose feature is off is left out.
 * Failures go to the shared exception stream.
 */
class HomeMenuDelegateImpl(
    private val scmUserAccess: ScmUserAccess,
    private val homeInteractor: HomeInteractor,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : HomeMenuDelegate {

    override fun HomeViewModel.loadMenuItems() {
        viewModelScope.safeLaunch(exceptionsEmitter::emit) {
            val showBadgeNew = homeInteractor.isAppTutorialEnabled()
            // The list keeps MenuType declaration order, and features are checked one at a time;
            // filter is inline, so isMenuEnabled can suspend inside it. For example, with BADGES
            // enabled and the tutorial flag true, only that item gets showBadgeNew = true and
            // every other item gets false.
            val menuItems = MenuType.values()
                .filter { isMenuEnabled(it) }
                .map { MenuItemUi(menuType = it, showBadgeNew = it == MenuType.BADGES && showBadgeNew) }
            reduce { it.copy(menuItems = menuItems) }
        }
    }

    override fun HomeViewModel.updateShowBadgeNew() {
        viewModelScope.safeLaunch(exceptionsEmitter::emit) {
            val showBadgeNew = homeInteractor.isAppTutorialEnabled()
            // If BADGES was filtered out or the menu has not loaded yet, the map changes nothing
            // and the state keeps its list.
            reduce { state ->
                state.copy(menuItems = state.menuItems.map {
                    if (it.menuType == MenuType.BADGES) it.copy(showBadgeNew = showBadgeNew) else it
                })
            }
        }
    }

    private suspend fun isMenuEnabled(menuType: MenuType): Boolean = when (menuType) {
        MenuType.PROPOSALS -> scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS)
        MenuType.INVOICES -> scmUserAccess.isFeatureEnabled(FeatureParams.INVOICES)
        MenuType.BADGES -> scmUserAccess.isFeatureEnabled(FeatureParams.BADGE)
        MenuType.FEEDBACK -> scmUserAccess.isFeatureEnabled(FeatureParams.PROVIDER_FEEDBACK)
        MenuType.MANAGE_ASSETS -> scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_INVENTORY)
        MenuType.ALERTS -> scmUserAccess.isFeatureEnabled(FeatureParams.ALERTS)
        MenuType.INVENTORY -> scmUserAccess.isFeatureEnabled(FeatureParams.INVENTORY_MANAGEMENT)
        // These four are shown without any feature check.
        MenuType.LOCATIONS, MenuType.SEARCH, MenuType.WORK_ORDERS, MenuType.SITE_AUDITS -> true
    }
}
