/*
 * Handles a click on the badges menu item. A new-badge flag sends the user to the tutorial screen;
 * otherwise the view model opens badges directly.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.MenuItemUi
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOnBadgesClickedClosure(
    private val menuItemUi: MenuItemUi,
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tutorial event replaces opening badges; the two never happen together on one click.
        if (menuItemUi.showBadgeNew) {
            model.sendEvent(scope, HomeViewModel.Event.GoToBadgesTutorialScreen)
        } else {
            model.openBadges()
        }
    }
}
