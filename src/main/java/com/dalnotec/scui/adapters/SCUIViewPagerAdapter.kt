package com.dalnotec.scui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Tabs of (fragment, title) pairs; pages may be added or removed after the pager is shown.
 */
class SCUIViewPagerAdapter(
    fragmentManager: FragmentManager,
    pages: List<Pair<Fragment, String>>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = pages.toMutableList()

    override fun getItem(position: Int): Fragment = pages[position].first

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = pages[position].second

    /**
     * A page still held keeps its position, so after addPage/removePage the pager rebuilds only the
     * removed page (POSITION_NONE). Rebuilding a shown page would remove and add again the same
     * fragment instance, which keeps the view model cleared on its removal and no longer works.
     */
    override fun getItemPosition(`object`: Any): Int =
        pages.indexOfFirst { it.first === `object` }.takeIf { it >= 0 } ?: POSITION_NONE

    fun addPage(page: Pair<Fragment, String>) {
        pages.add(page)
        notifyDataSetChanged()
    }

    fun removePage(position: Int) {
        pages.removeAt(position)
        notifyDataSetChanged()
    }
}
