/*
 * Supplies the ViewPager2 pages. Each position reads its type from the given list and builds a
 * list or map fragment from the same UI params. Stable ids come from each type's ordinal, so the
 * adapter can match kept fragments to types when the list changes. Entries should be distinct,
 * because a repeated type gives two pages the same id.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.commonfeatures.storelocations.ui.map.StoreLocationsMapFragment

class StoreLocationsChoicePagerAdapter(
    private val storeLocationsUiParam: StoreLocationsListUiParams,
    private val fragmentTypeList: List<StoreChoiceFragmentType>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentTypeList.size

    override fun createFragment(position: Int): Fragment {
        val type = fragmentTypeList[position]

        // The list page gets the whole params object, while the map page gets only requestKey and
        // isLocationsVisibleOnly.
        return when (type) {
            StoreChoiceFragmentType.LIST -> {
                StoreLocationsListFragment.newInstance(storeLocationsUiParam)
            }

            StoreChoiceFragmentType.MAP -> {
                StoreLocationsMapFragment.newInstance(
                    requestKey = storeLocationsUiParam.requestKey,
                    isLocationsVisibleOnly = storeLocationsUiParam.isLocationsVisibleOnly
                )
            }
        }
    }

    /**
     * Uses the ordinal, not the position: for the list [MAP, LIST], position 0 returns 1.
     */
    override fun getItemId(position: Int): Long {
        return fragmentTypeList[position].ordinal.toLong()
    }

    /**
     * Turns an id back into a type by ordinal. Any id outside 0..1 throws
     * ArrayIndexOutOfBoundsException instead of returning false.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragmentTypeList.contains(StoreChoiceFragmentType.values()[itemId.toInt()])
    }

    /**
     * index equals the ordinal for both entries (LIST 0, MAP 1); resId names each type's string
     * resource.
     */
    enum class StoreChoiceFragmentType(
        val index: Int,
        @StringRes val resId: Int
    ) {
        LIST(
            index = 0,
            resId = R.string.scfeatures_store_locations__list
        ),
        MAP(
            index = 1,
            resId = R.string.scfeatures_store_locations__map
        )
    }
}
