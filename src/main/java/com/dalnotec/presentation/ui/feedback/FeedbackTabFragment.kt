/*
 * Builds a two-tab pager of feedback lists, with work orders first and providers second. Each list
 * gets this fragment's arguments. onCreateView inflates the tab layout. onViewCreated then pairs
 * each list fragment with its tab title, hands the pairs to a pager adapter on the child fragment
 * manager, and links the tab strip to the pager. A true PROVIDER_EXT flag in the arguments opens
 * the provider tab first.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scui.adapters.SCUIViewPagerAdapter
import com.dalnotec.scui.ui.base.SCUIBaseFragment

import java.util.ArrayList

import javax.inject.Inject

class FeedbackTabFragment : SCUIBaseFragment() {

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    init {
        SCApplication.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.scui_fragment_tab, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // List order sets tab order: index 0 is work orders and index 1 is providers. The
        // PROVIDER_EXT check below relies on this.
        val pagerList = ArrayList<Pair<Fragment, String>>()

        var fragment: Fragment

        fragment = FeedbackWorkOrderListFragment()
        // Passing this fragment's arguments on lets extras from the activity's intent reach both
        // lists.
        fragment.arguments = arguments
        var fragmentTitle = getString(R.string.Work_Orders)
        pagerList.add(Pair(fragment, fragmentTitle))

        fragment = FeedbackProviderListFragment()
        fragment.arguments = arguments
        fragmentTitle = getString(R.string.Providers)
        pagerList.add(Pair(fragment, fragmentTitle))

        val fragmentManager = childFragmentManager
        if (fragmentManager == null)
            return

        // Using the child fragment manager keeps the page fragments scoped to this fragment.
        val pagerAdapter = SCUIViewPagerAdapter(fragmentManager, pagerList)

        val viewPager = v.findViewById<ViewPager>(R.id.viewPager)
        // With only two pages, a limit of 2 keeps both lists alive while switching tabs.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = pagerAdapter

        val tabLayout = v.findViewById<TabLayout>(R.id.tabs)
        tabLayout.setupWithViewPager(viewPager)

        val args = arguments

        // Only a true value selects index 1. A missing key or null arguments leaves the pager on
        // the work-orders tab.
        if (args?.getBoolean("PROVIDER_EXT") == true) {
            viewPager.currentItem = 1
        }
    }
}
