/*
 * Collector that receives each global review count and writes it onto the FEEDBACK menu item in
 * the view state.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.MenuType

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelSubscribeOnGlobalReviewCountClosure2x1(
    private val model: HomeViewModel, private val scope: CoroutineScope
) : suspend (Int) -> Unit {
    // Shows the review count as a badge on the feedback menu item
    override suspend fun invoke(count: Int) {
        val modifiedMenuItems = model.getStateValue().menuItems.map {
            when (it.menuType) {
                // For example, count 3 gives hasNoti true and text "3", while count 0 gives
                // hasNoti false and text "0". Other items are kept unchanged.
                MenuType.FEEDBACK -> it.copy(hasNoti = count > 0, notificationText = count.toString())
                else -> it
            }
        }
        // The state is replaced through a reducer holding the rebuilt list, applied in the
        // collector's scope.
        model.reduce(scope, HomeViewModelSubscribeOnGlobalReviewCountClosure2x1x2x1(modifiedMenuItems))
    }
}
