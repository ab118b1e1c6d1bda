/*
 * Holds the pager's offscreen page limit with an ordered list of fragment types, each paired with
 * a string. Data-class equality compares both fields, with the list compared element by element.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice.model

import com.dalnotec.commonfeatures.storelocations.ui.choice.adapter.StoreLocationsChoicePagerAdapter

data class StoreChoiceViewPagerState(
    val offscreenPageLimit: Int,
    val fragmentTypeList: List<Pair<StoreLocationsChoicePagerAdapter.StoreChoiceFragmentType, String>>
)
