/*
 * Builds a tabbed pager with a store list and, when Google Play services are available, a store
 * map, then starts the store load after a one-second delay behind a progress indicator. The
 * repository's load event clears the progress and is relayed as a sticky pass-list event for the
 * list page. Switching to the map page pushes the list adapter's current data into the map. A
 * map-selection event moves the pager to the map when that page exists.
 */
package com.dalnotec.scui.ui.store

import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.dalnotec.scsdk.application.events.SCELoadStoreListEvent
import com.dalnotec.scsdk.application.events.SCEPassStoreListEvent
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.adapters.SCUIViewPagerAdapter
import com.dalnotec.scui.events.SCESelectStoreForMapEvent
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StoreListTabFragment : SCUIBaseFragment() {
	
	@Inject
	lateinit var storeRepo: StoreRepo
	
	@Inject
	lateinit var locationRepo: LocationRepo
	
	private lateinit var viewPager: ViewPager
	private var adapter: SCUIViewPagerAdapter? = null
	/**
	 * Pages paired with tab titles; index 0 is always the list, and index 1 is the map only when
	 * Play services are available.
	 */
	private lateinit var fragments: MutableList<Pair<Fragment, String?>>
	
	/**
	 * Injection runs at construction, so both repositories are ready before any lifecycle callback
	 * uses them.
	 */
	init {
		SCUI.component.inject(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.scui_fragment_tab, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		fragments = ArrayList()
		val listFragment = StoreListFragment()
		// The list page gets the same arguments, carrying any search text forward.
		listFragment.arguments = arguments
		fragments.add(Pair(listFragment, getString(R.string.LIST)))
		
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
			fragments.add(Pair(StoreMapFragment(), getString(R.string.MAP)))
		}
		
		adapter = SCUIViewPagerAdapter(childFragmentManager, fragments)
		viewPager = view.findViewById(R.id.viewPager)
		viewPager.adapter = adapter
		
		val tabLayout = view.findViewById<TabLayout>(R.id.tabs)
		tabLayout.setupWithViewPager(viewPager)
		// With only the list page there is nothing to switch between, so the tab bar is hidden.
		if (fragments.size < 2) {
			tabLayout.visibility = View.GONE
		}
		
		// Read now, so the delayed load uses the location from view creation rather than from when
		// it fires.
		val myLocation = locationRepo.get()
		showProgress(R.string.Get_Locations)
		
		// Load the store list after a one second delay
		Handler().postDelayed({ storeRepo.loadStoreList(myLocation, true, false) }, 1000)
		
		viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
			
			override fun onPageSelected(position: Int) {
				val fragment = adapter?.getItem(position)
				if (fragment is StoreMapFragment) {
					// Prefers the instances attached to the child fragment manager, falling back
					// to those created above when none is found.
					val shownList = childFragmentManager.fragments.filterIsInstance<StoreListFragment>().firstOrNull() ?: listFragment
					val shownMap = childFragmentManager.fragments.filterIsInstance<StoreMapFragment>().firstOrNull() ?: fragment
					// The map receives whatever the list adapter holds at this moment.
					shownMap.onLoadStoreList(SCEPassStoreListEvent(shownList.adapter.dataList))
				}
			}
			
			override fun onPageScrollStateChanged(state: Int) {}
		})
	}
	
	@Subscribe
	fun onSelectStoreForMap(event: SCESelectStoreForMapEvent) {
		// The map is page 1 only in the two-page layout; with the list alone the event is ignored.
		if (fragments.size == 2) {
			viewPager.setCurrentItem(1, true)
		}
	}
	
	@Subscribe
	fun onLoadStoreList(event: SCELoadStoreListEvent) {
		hideProgress()
		EventBus.getDefault().postSticky(SCEPassStoreListEvent(event.data))
	}

}
