/*
 * Shows two badge lists, scheduled and checked-in, in a ViewPager2 with tabs. Taps on a work order
 * in either list go to the flow coordinator, and search text filters both lists. onViewCreated
 * builds pagerItems first, reusing child fragments that already exist, and the inner adapter
 * serves those same instances by position, so pagerItems must be filled before the adapter is set.
 * The toolbar title comes from the arguments, or from a lookup by location id when no name is
 * passed. updateGrantedBadges lets callers refresh the checked-in list once it is attached.
 */
package com.dalnotec.presentation.ui.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.Constants
import com.dalnotec.databinding.FragmentBadgeTabListBinding
import com.dalnotec.domain.interactor.storelocations.StoreLocationInteractorAdapter
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scui.ui.utils.addStartIcon
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

import java.lang.ref.WeakReference

import javax.inject.Inject

class BadgeTabListFragment : SCUIBaseFragment(R.layout.fragment_badge_tab_list) {

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var storeLocationInteractorAdapter: StoreLocationInteractorAdapter

    private val binding by viewBinding<FragmentBadgeTabListBinding>(CreateMethod.BIND)
    /**
     * Built with this fragment as host, so FragmentStateAdapter adds its pages to
     * childFragmentManager, where onViewCreated looks for them on a later view creation.
     */
    private val pagerAdapter by viewLifecycleAware { BadgesStateAdapter(this) }
    /**
     * Holds the two page fragments in tab order, so an index here equals TAB_SCHEDULED or
     * TAB_CHECK_IN and the size is the adapter's item count.
     */
    private var pagerItems: List<Fragment> = listOf()

    lateinit var scheduledBadgesFragment : BadgeScheduledListFragment
    lateinit var grantedBadgesFragment : BadgeGrantedListFragment
    lateinit var searchView: SearchView

    companion object {

        const val LOCATION_NAME_EXT = "LOCATION_NAME_EXT"
        /**
         * Pager positions, which must match the order of pagerItems and of the tab title list.
         */
        const val TAB_SCHEDULED = 0
        const val TAB_CHECK_IN = 1

        fun newInstance(args: Bundle) = BadgeTabListFragment()
            .apply {
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each page type is taken from the child fragments if an instance exists, else created
        // from this fragment's arguments, so pages already added by the adapter are reused rather
        // than duplicated; both get a listener that opens the tapped work order with
        // WorkOrderDetailsParams(false, workOrder).
        pagerItems = listOf(
            (childFragmentManager.fragments.filterIsInstance<BadgeScheduledListFragment>().firstOrNull()
                ?: BadgeScheduledListFragment.newInstance(arguments)).apply {
                setWorkOrderDetailsListener(object : BaseBadgeFragment.OnWorkOrderDetailsListener {
                    override fun goToWorkOrderDetails(workOrder: WorkOrder) {
                        flowCoordinator.goToWorkOrderDetails(WorkOrderDetailsParams(false, workOrder))
                    }
                })
            },
            (childFragmentManager.fragments.filterIsInstance<BadgeGrantedListFragment>().firstOrNull()
                ?: BadgeGrantedListFragment.newInstance(arguments)).apply {
                setWorkOrderDetailsListener(object : BaseBadgeFragment.OnWorkOrderDetailsListener {
                    override fun goToWorkOrderDetails(workOrder: WorkOrder) {
                        flowCoordinator.goToWorkOrderDetails(WorkOrderDetailsParams(false, workOrder))
                    }
                })
            }
        )

        scheduledBadgesFragment = pagerItems[TAB_SCHEDULED] as BadgeScheduledListFragment
        grantedBadgesFragment = pagerItems[TAB_CHECK_IN] as BadgeGrantedListFragment

        binding.viewPager.adapter = pagerAdapter

        val locationName = requireArguments().getString(LOCATION_NAME_EXT)
        binding.toolbar.apply {
            setLogo(BrandbookR.drawable.ic_qrcode_black)
            this.title = locationName
            setNavigationOnClickListener {
                flowCoordinator.back()
            }
        }

        // With no name passed, the location is fetched by the int under LOCATION_ID_EXT
        // (Bundle.getInt yields 0 if the key is absent), and the title changes only for a non-null
        // result.
        if (locationName.isNullOrEmpty()) {
            val locationId = requireArguments().getInt("LOCATION_ID_EXT")
            storeLocationInteractorAdapter.getLocationById(
                lifecycle,
                Lifecycle.State.RESUMED,
                locationId
            ) {
                if (it != null) {
                    binding.toolbar.title = it.name
                }
            }
        }

        with(binding) {
            viewPager.apply {
                // A limit equal to the page count keeps both pages created beside the current one,
                // so the search filter below can reach both lists.
                offscreenPageLimit = pagerItems.size
                adapter = pagerAdapter
            }

            // Titles are indexed by position: 0 gives Scheduled, 1 gives Checked In.
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                tab.text = listOf(
                    getString(LocalizationR.string.Scheduled),
                    getString(LocalizationR.string.Checked_In)
                )[position]
            }.attach()

            // Runs after attach(), which is what creates the tabs that get the custom views from
            // getTabView.
            for (i in 0 until tabs.tabCount) {
                tabs.getTabAt(i)?.customView = pagerAdapter.getTabView(i)
            }

            // Opens on the checked-in tab only when IS_CHECK_IN is true; null arguments or a false
            // or missing flag open Scheduled.
            viewPager.currentItem = if (arguments != null && arguments?.getBoolean(Constants.IS_CHECK_IN) == true) {
                TAB_CHECK_IN
            } else {
                TAB_SCHEDULED
            }
        }

        // Expects the action_search menu item's action view to be a SearchView.
        searchView = (binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView)
        searchView.addStartIcon()
        searchView.queryHint = resources.getString(LocalizationR.string.Search_by_wo_technician_etc)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every text change filters both lists; a list whose adapter is still null is skipped
            // by the safe calls, and returning true marks the change handled.
            override fun onQueryTextChange(newText: String): Boolean {
                scheduledBadgesFragment.adapter?.filter?.filter(newText)
                grantedBadgesFragment.adapter?.filter?.filter(newText)
                return true
            }
        })
    }

    /**
     * Needs onViewCreated to have run first, because grantedBadgesFragment is lateinit; the
     * refresh is skipped while that fragment is not added.
     */
    fun updateGrantedBadges() {
        if (grantedBadgesFragment.isAdded) grantedBadgesFragment.refreshGranted()
    }

    inner class BadgesStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Weak references let a cached page be collected; on a miss createFragment falls back to
         * the same pagerItems instance.
         */
        private val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

        override fun getItemCount(): Int = pagerItems.size

        override fun createFragment(position: Int): Fragment {
            // For position 1, returns the cached granted fragment if it is still reachable,
            // otherwise pagerItems[1], which is then cached.
            fragmentCache[position]?.get()?.let { return it }
            return pagerItems[position].also {
                fragmentCache[position] = WeakReference(it)
            }
        }

        /**
         * Goes through createFragment, which only hands back existing pagerItems instances, so no
         * new fragment is made here.
         */
        fun getItem(position: Int): Fragment {
            return createFragment(position)
        }

        /**
         * Position 0 uses the left-tab layout and starts selected; any other position uses the
         * right layout, and only position 1 gets a title.
         */
        fun getTabView(position: Int): View {
            val v = LayoutInflater.from(activity).inflate(
                if (position == 0) R.layout.tab_left_view else R.layout.tab_right_view,
                null
            )
            val tv = v.findViewById<TextView>(android.R.id.title)
            when (position) {
                0 -> {
                    tv.setText(LocalizationR.string.Scheduled)
                    v.isSelected = true
                }
                1 -> {
                    tv.setText(LocalizationR.string.Checked_In)
                }
            }
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return v
        }
    }
}
