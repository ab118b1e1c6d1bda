/*
 * Declares HomeViewModel extensions that implementers supply to load menu items and refresh
 * badges.
 */
package com.dalnotec.features.home

interface HomeMenuDelegate {
    fun HomeViewModel.loadMenuItems()

    fun HomeViewModel.updateShowBadgeNew()
}
