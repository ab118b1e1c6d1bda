/*
 * Supplies the tutorial pager with its pages, each a page fragment built from a drawable and a
 * string resource pair, and reports the page count from NUM_PAGES.
 */
package com.dalnotec.tutorial.view.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnotec.R
import com.dalnotec.tutorial.view.fragment.SiteAccessTutorialPageFragment

class SiteAccessTutorialAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): SiteAccessTutorialPageFragment {
        // Positions 0, 1 and 2 map to pages 1, 2 and 3; any other position also falls to the first
        // page.
        return when (position) {
            1 -> {
                SiteAccessTutorialPageFragment.newInstance(R.drawable.tutorial_2, R.string.tutorial_page_2)
            }
            2 -> {
                SiteAccessTutorialPageFragment.newInstance(R.drawable.tutorial_3, R.string.tutorial_page_3)
            }
            else -> {
                SiteAccessTutorialPageFragment.newInstance(R.drawable.tutorial_1, R.string.tutorial_page_1)
            }
        }
    }

    /**
     * Raising NUM_PAGES without adding a branch above would show page one again at the new
     * positions.
     */
    override fun getCount(): Int = NUM_PAGES
}
