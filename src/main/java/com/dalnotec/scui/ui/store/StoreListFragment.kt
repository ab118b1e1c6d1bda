/*
 * Shows the loaded stores in a searchable list with pull-to-refresh. Store data arrives only
 * through the sticky pass-list event, which fills the adapter and, if the arguments held a search
 * text, applies it through the search view. Typing in that view filters the adapter. Tapping a
 * store's place posts a map-selection event, while tapping the store requests its notes and posts
 * a sticky selection event. When a search text is present, the options menu must be created before
 * a list event is handled, since the search view is set only there.
 */
package com.dalnotec.scui.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnotec.scsdk.application.events.SCEPassStoreListEvent
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.adapters.SCUIStoreListAdapter
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.events.SCESelectStoreEvent
import com.dalnotec.scui.events.SCESelectStoreForMapEvent
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.utils.addStartIcon
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StoreListFragment : SCUIBaseFragment() {
	
	@Inject
	lateinit var adapter: SCUIStoreListAdapter
	
	@Inject
	lateinit var locationRepo: LocationRepo
	
	@Inject
	lateinit var storeRepo: StoreRepo
	
	/**
	 * Read from the REQUEST_SEARCH_EXT argument; stays null when absent, and then no query is
	 * applied when the list loads.
	 */
	private var searchString: String? = null
	
	lateinit var searchView: SearchView
	
	override fun onCreate(savedInstanceState: Bundle?) {
		SCUI.component.inject(this)
		super.onCreate(savedInstanceState)
		
		if (arguments != null) {
			searchString = arguments?.getString("REQUEST_SEARCH_EXT", null)
		}

		setHasOptionsMenu(true)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.scui_fragment_store_list, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		initView()
	}
	
	private fun initView() {
		// Reloads the stores for the location the repository holds now; the spinner is stopped
		// when the next list event arrives.
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
			val location = locationRepo.get()
			storeRepo.loadStoreList(location, false)
		}
		requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
		requireView().findViewById<RecyclerView>(R.id.rv).addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_gray_light, 1f, 15, 15))
		requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
		
		// The tab host subscribes to this event and switches to the map page when one exists.
		adapter.setPlaceClickCallback { store ->
			EventBus.getDefault().post(SCESelectStoreForMapEvent(store))
		}
		
		// Notes are requested first, then the sticky selection event finishes StoreListActivity,
		// even if that activity registers for it later.
		adapter.setCallback { store ->
			storeRepo.loadStoreNotes(store, true)
			EventBus.getDefault().postSticky(SCESelectStoreEvent(store))
		}
	}
	
	/**
	 * Resets the host's title and logo each time the menu is prepared, but only when the host is
	 * an SCUIBaseActivity.
	 */
	override fun onPrepareOptionsMenu(menu: Menu) {
		if (activity is SCUIBaseActivity) {
			val activity = activity as SCUIBaseActivity?
			activity!!.setTitle(getString(R.string.LOCATIONS))
			activity.setLogo(R.drawable.ic_place_black)
		}
	}
	
	/**
	 * Priority 1 runs this ahead of default-priority subscribers of the same event; being sticky,
	 * it also gets the last list posted before this fragment registered.
	 */
	@Subscribe(priority = 1, sticky = true)
	fun onLoadStoreList(event: SCEPassStoreListEvent) {
		hideProgress()
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
		adapter.replaceAll(event.data)
		// Submitting the saved text goes through the query listener, so the freshly replaced list
		// is filtered at once.
		if (searchString.isNullOrEmpty().not())
			searchView.setQuery(searchString, true)
	}
	
	/**
	 * Only inflates the menu while attached; the search view found here is the one the list event
	 * later fills with the saved query.
	 */
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		if (activity != null && isAdded) {
			inflater.inflate(R.menu.scui_fragment_store_list_menu, menu)
			val searchItem = menu.findItem(R.id.action_search)
			searchView = searchItem.actionView as SearchView
			searchView.queryHint = resources.getString(R.string.Search_by_code_name_or_address)
			searchView.addStartIcon()
			searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
				override fun onQueryTextSubmit(query: String): Boolean {
					return false
				}
				
				override fun onQueryTextChange(newText: String): Boolean {
					// Filters on every keystroke; returning true marks the change as handled.
					adapter.filter!!.filter(newText)
					return true
				}
			})
		}
	}
	
}
