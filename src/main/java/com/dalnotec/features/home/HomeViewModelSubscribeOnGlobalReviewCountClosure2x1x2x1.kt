/*
 * Reducer that replaces the view state's menu items with the list it was built with and keeps
 * every other field.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.MenuItemUi

internal class HomeViewModelSubscribeOnGlobalReviewCountClosure2x1x2x1(private val newMenuItems: List<MenuItemUi>) :
    (HomeViewModel.ViewState) -> HomeViewModel.ViewState {
    override fun invoke(state: HomeViewModel.ViewState): HomeViewModel.ViewState =
        state.copy(menuItems = newMenuItems)
}
