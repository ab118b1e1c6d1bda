/*
 * Holds the pager's offscreen page limit, used when the map page exists.
 */
@file:JvmName("StoreLocationsChoiceViewModelKt")

package com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel

const val OFFSCREEN_PAGE_LIMIT = 1
