/*
 * Click callback that hands each menu item it receives to the view model's onMenuItemClicked, with
 * no filtering.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.MenuItemUi

internal class HomeFragmentHomeMenuAdapterClosure2x1(
    private val viewModel: HomeViewModel
) : (MenuItemUi) -> Unit {

    override fun invoke(menuItem: MenuItemUi) {
        viewModel.onMenuItemClicked(menuItem)
    }
}
