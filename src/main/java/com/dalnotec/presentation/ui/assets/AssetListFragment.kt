/*
 * Shows a store's assets in a filterable list and, depending on the mode passed in the arguments,
 * either loads every asset of the store or looks assets up by a code. Repository calls answer
 * through handlers marked @Subscribe. A full asset list leads to a load of asset types, and the
 * types then fill the type picker and the filtered list. A code lookup branches on how many assets
 * match: none falls back to the full list, one loads its change log and opens the details
 * fragment, and several are listed. The full list, the two filters and the mode are shared by
 * these handlers, which reassign them as results arrive.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AssetSuccessCreateEvent
import com.dalnotec.presentation.adapters.assets.AssetListAdapter
import com.dalnotec.presentation.adapters.assets.AssetTypeAdapter
import com.dalnotec.presentation.ui.NavigateManager
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetChangeLogEvent
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetListEvent
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetOfCodeEvent
import com.dalnotec.scsdk.application.events.asset.SCELoadAssetTypeListEvent
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetChangeLog
import com.dalnotec.scsdk.domain.models.asset.AssetType
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.decorators.SCUISpacesItemDecoration
import com.dalnotec.scui.ui.base.SCUIBaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_asset_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AssetListFragment : SCUIBaseFragment()
{
    @Inject
    lateinit var assetRepo: AssetRepo

    @Inject
    lateinit var locationRepo: LocationRepo

    @Inject
    lateinit var storeRepo: StoreRepo

//region Variables
    @Inject
    lateinit var assetAdapter: AssetListAdapter

    @Inject
    lateinit var adapterAssetType: AssetTypeAdapter

    /**
     * Set only when arguments exist, and being lateinit, any read before that throws; the
     * code-lookup handler and asset creation change it later.
     */
    private lateinit var mode: AssetListActivity.EAssetListMode

    /**
     * Height saved when the type picker expands and restored when it collapses; WRAP_CONTENT only
     * until the first expand.
     */
    private var mainAppbarHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Full, unfiltered result of the last load; the displayed list is always derived from it by
     * replaceAllFiltered.
     */
    private var assetList: MutableList<Asset> = mutableListOf()

    /**
     * Set on a single code match or after creating an asset, and handed to the details fragment.
     */
    var selectedAsset: Asset? = null

    /**
     * Assigned in onCreateOptionsMenu; onLoadAssetList and onLoadAssetChangeLog read it, so the
     * menu must exist before those events arrive.
     */
    private lateinit var menuItemSearch: MenuItem
    /**
     * Null means no type filter; otherwise assets are matched by comparing their type to this
     * type's name.
     */
    private var assetTypeFilter: AssetType? = null

    private var assetTypeList: MutableList<AssetType> = mutableListOf()

    /**
     * Captured in onViewCreated; its behavior is removed while the type picker is open and put
     * back afterwards via coordinatorLayoutBehavior.
     */
    private lateinit var coordinatorLayoutParams: CoordinatorLayout.LayoutParams
    private var coordinatorLayoutBehavior: CoordinatorLayout.Behavior<*>? = null

    private var storeId: Int = 0

    /**
     * When true, assets with hasTagged are hidden from the list.
     */
    private var hasTaggedFilter: Boolean = false

    /**
     * Optional; passed on to asset creation and the details fragment, and replaced by an empty
     * string for the code lookup when null.
     */
    private var code: String? = null
//endregion

//region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Injection runs before anything else so every @Inject field is set before the lifecycle
        // code below reads it.
        SCApplication.component.inject(this)

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        arguments?.let {
            storeId = it.getInt("STORE_ID_EXT")
            mode = it.getSerializable("ASSET_MODE_EXT") as AssetListActivity.EAssetListMode
            code = it.getString("ASSET_CODE_EXT")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_asset_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(resources.getString(R.string.ASSET_SEARCH))

        btnNewAsset.setOnClickListener {
            NavigateManager(context).navigateToCreateAssetActivity(storeId, code)
        }

        with(rvAssetList)
        {
            layoutManager = LinearLayoutManager(this@AssetListFragment.context)
            adapter = assetAdapter
            addItemDecoration(SCUISpacesItemDecoration(1, 30, false))
        }

        etSearchAssetType.onTextChanged { adapterAssetType.filter.filter(it) }

        etSearchAssetType.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP)
            {
                // A tap on the trailing drawable clears the search text
                if (etSearchAssetType.compoundDrawables[2]?.let { event.x >= etSearchAssetType.width - it.bounds.width() } == true)
                    etSearchAssetType.setText("")
            }
            // Returning false lets the EditText still handle the touch normally, so cursor
            // placement and focus keep working.
            false
        }

        tvAssetType.setOnClickListener {
            toggle()
        }

        // Toggling the switch refilters the current list at once without reloading.
        swHasTaggedFilter.setOnCheckedChangeListener { _, isChecked ->
            hasTaggedFilter = isChecked
            replaceAllFiltered()
        }

        with(rvAssetType)
        {
            layoutManager = LinearLayoutManager(this@AssetListFragment.context)
            addItemDecoration(SCUIDividerItemDecoration(this@AssetListFragment.context, R.color.scui_color_gray_light, 1f, 15, 15))
            adapter = adapterAssetType
        }

        // Picking a type goes through onItemClick, which filters and closes the picker.
        adapterAssetType.callback = { onItemClick(it) }

        coordinatorLayoutParams = mainAppbar.layoutParams as CoordinatorLayout.LayoutParams

        // If the view is rebuilt after a created asset was associated, the activity closes; if a
        // list is already held, for instance on return from the back stack, adapters are refilled
        // without a reload; otherwise the mode chooses which load to start.
        when
        {
            mode == AssetListActivity.EAssetListMode.ASSOCIATE_CREATED_MODE -> activity?.finish()
            assetList.isNotEmpty() -> fireAdapters()
            else ->
            {
                if (mode == AssetListActivity.EAssetListMode.SEARCH_MODE)
                {
                    mainAppbar.visibility = View.GONE
                    showProgress(R.string.Get_Assets)
                    assetRepo.loadAssetListByLocationId(storeId)
                }
                else if (mode == AssetListActivity.EAssetListMode.ASSOCIATE_MODE)
                {
                    mainAppbar.visibility = View.GONE
                    showProgress(getString(R.string.Asset_Search))

                    // The code lookup is posted to run 500 ms later on this thread's Looper, with
                    // the progress already showing.
                    Handler().postDelayed({
                        assetRepo.loadAssetListByCode(storeId, code ?: "", false)
                    }, 500)
                }
            }
        }
    }

//endregion

//region Subscribes
    @Subscribe
    fun onLoadAssetOfCode(event: SCELoadAssetOfCodeEvent)
    {
        // Called with the code lookup result, which replaces the full list before branching on its
        // size.
        assetList = event.data.toMutableList()

        when (assetList.size)
        {
            0 ->
            {
                // No match: switch to ASSOCIATE_MODE and load the whole store list so an asset can
                // be chosen or created.
                mode = AssetListActivity.EAssetListMode.ASSOCIATE_MODE
                mainAppbar.visibility = View.VISIBLE
                showProgress(R.string.Get_Assets)
                assetRepo.loadAssetListByLocationId(storeId)
            }
            1 ->
            {
                // Exactly one match: treat it as the selected asset and load its change log, which
                // opens the details.
                mode = AssetListActivity.EAssetListMode.SEARCH_MODE
                selectedAsset = assetList[0]
                showProgress(R.string.Loading_change_log)

                Handler().postDelayed({
                    assetRepo.loadAssetChangeLog(selectedAsset!!.id)
                }, 500)
            }
            else ->
            {
                // Several matches are shown unfiltered, the click callback that fireAdapters sets
                // is cleared, and the create button is offered.
                btnNewAsset.visibility = View.VISIBLE
                hideProgress()
                assetAdapter.replaceAll(assetList)
                assetAdapter.callback = null
                Toast.makeText(activity, R.string.More_than_one_Asset, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Subscribe
    fun onLoadAssetChangeLog(event: SCELoadAssetChangeLogEvent)
    {
        // The search action is hidden because the details fragment replaces this list.
        menuItemSearch.isVisible = false

        hideProgress()
        showAssetDetails(ArrayList(event.data))
    }

    private fun showAssetDetails(assetChangeLog: ArrayList<AssetChangeLog>)
    {
        val arguments = Bundle()
        // These keys match the ones onCreate reads, so the details fragment gets the same mode and
        // code.
        arguments.putSerializable("ASSET_MODE_EXT", mode)
        arguments.putParcelable("ASSET_EXT", selectedAsset)
        arguments.putParcelableArrayList("ASSET_CHANGE_LOG_EXT", assetChangeLog)
        arguments.putString("ASSET_CODE_EXT", code)

        val fragment = AssetDetailsFragment()
        fragment.arguments = arguments

        fragmentManager?.let {
            val transaction = it.beginTransaction()

            // Both associate modes fade in and out; any other mode slides.
            when (mode)
            {
                AssetListActivity.EAssetListMode.ASSOCIATE_MODE -> transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
                AssetListActivity.EAssetListMode.ASSOCIATE_CREATED_MODE -> transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
                else -> transaction.setCustomAnimations(R.animator.slide_left_in, R.animator.slide_right_out, R.animator.slide_right_in, R.animator.slide_left_out)
            }

            // Added to the back stack so Back returns here, where onViewCreated runs again with
            // assetList still filled.
            transaction.addToBackStack("javaClass")
                .replace(R.id.fragment, fragment, "javaClass")
                .commit()
        }

    }

    /**
     * Sticky so the event is received even if posted before this handler was registered; removing
     * it makes sure it is handled only once.
     */
    @Subscribe(sticky = true)
    fun onSuccessCreate(event: AssetSuccessCreateEvent)
    {
        EventBus.getDefault().removeStickyEvent(event)

        selectedAsset = event.asset
        // Appended to the full list only; the displayed list is not refiltered here.
        assetList.add(event.asset)

        // In ASSOCIATE_MODE the switch to ASSOCIATE_CREATED_MODE makes the next onViewCreated
        // finish the activity.
        if (mode == AssetListActivity.EAssetListMode.ASSOCIATE_MODE)
        {
            btnNewAsset.visibility = View.GONE
            mode = AssetListActivity.EAssetListMode.ASSOCIATE_CREATED_MODE
        }

        NavigateManager(context).navigateToSuccessAssetAction(fragmentManager, resources.getString(R.string.Asset_Create_Successfully))
    }
//endregion

//region Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.fragment_asset_list_menu, menu)

        menuItemSearch = menu.findItem(R.id.action_search)

        (menuItemSearch.actionView as SearchView).apply {

            queryHint = getString(R.string.Brand_Model_Serial)

            setOnQueryTextListener(object : SearchView.OnQueryTextListener
            {
                override fun onQueryTextChange(newText: String): Boolean
                {
                    // Each keystroke filters the asset adapter directly, on top of the type and
                    // tag filters already applied.
                    assetAdapter.filter.filter(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean
                {
                    // Returning false leaves submit handling to the SearchView itself.
                    return false
                }
            })
        }

        // With no rows yet, searching is hidden until onLoadAssetList shows it again.
        if (assetAdapter.itemCount == 0) menuItemSearch.isVisible = false
    }
//endregion

//region Helpers
    private fun toggle()
    {
        // Collapsing restores the saved height and behavior and clears the type search; expanding
        // saves them first, then fills the screen with the app bar and removes its behavior so it
        // stays put.
        if (expAssetTypeLayout.isExpanded)
        {
            expAssetTypeLayout.collapse()
            etSearchAssetType.setText("")
            tvAssetType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_gray, 0)
            mainAppbar.layoutParams.height = mainAppbarHeight
            coordinatorLayoutParams.behavior = coordinatorLayoutBehavior
        }
        else
        {
            // Must be read before height is set to MATCH_PARENT, or the full height would be saved
            // and restored.
            mainAppbarHeight = mainAppbar.measuredHeight
            mainAppbar.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            coordinatorLayoutBehavior = coordinatorLayoutParams.behavior
            coordinatorLayoutParams.behavior = null

            mainAppbar.setExpanded(true)
            expAssetTypeLayout.expand()
            tvAssetType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up_gray, 0)
        }
    }

    private fun onItemClick(item: AssetType)
    {
        // An id of Int.MIN_VALUE clears the type filter and resets the label to its hint color;
        // any other item becomes the filter.
        if (item.id == Int.MIN_VALUE)
        {
            assetTypeFilter = null
            tvAssetType.text = getString(R.string.Search_asset_type)
            tvAssetType.setTextColorRes(R.color.scui_color_gray_light)
        } else
        {
            assetTypeFilter = item
            tvAssetType.text = "${item.primaryTrade}, ${item.name}"
            tvAssetType.setTextColor(resources.getColor(R.color.scui_color_black))
        }

        PhoneHelper().hideSoftKeyboard(expAssetTypeLayout)

        // Refilter before toggle, which then closes the open picker.
        replaceAllFiltered()

        toggle()
    }

    private fun fireAdapters()
    {
        // The type list is replaced, then a NONE entry is inserted at index 0 so it is always
        // listed first.
        adapterAssetType.replaceAll(assetTypeList)
        adapterAssetType.add(0, AssetType(getString(R.string.NONE)))

        // Restores the label of a filter kept from before, as when returning from the back stack.
        assetTypeFilter?.let {
            tvAssetType.text = "${it.primaryTrade}, ${it.name}"
            tvAssetType.setTextColorRes(R.color.scui_color_black)
        }

        replaceAllFiltered()

        assetAdapter.callback = AssetListFragmentFireAdaptersClosure(this)
    }

    private fun replaceAllFiltered()
    {
        // A row is kept only if it is not tagged while the tag filter is on and its type matches
        // the filter name. Example: assets of types A, B, A with one A tagged, tag filter on, type
        // A chosen, leaves one row.
        assetAdapter.replaceAll(
            assetList.filter { !(hasTaggedFilter && it.hasTagged) }
                .filter { assetTypeFilter == null || it.type == assetTypeFilter?.name }
                .toMutableList()
        )
    }

//endregion

//region Subscribe
    @Subscribe
    fun onLoadAssetList(event: SCELoadAssetListEvent)
    {
        // Replaces the full list; an empty result ends the chain here with the no-asset message.
        assetList = event.data.toMutableList()

        if (assetList.isEmpty())
        {
            menuItemSearch.isVisible = false
            tvNoAsset.visibility = View.VISIBLE

            hideProgress()
        }
        else
        {
            menuItemSearch.isVisible = true
            tvNoAsset.visibility = View.GONE

            showProgress(R.string.Get_Assets_Types)
            // A non-empty list leads to a type load, whose result arrives in onLoadAssetTypeList.
            assetRepo.loadAssetTypeList(true, false)
        }
    }

    @Subscribe
    fun onLoadAssetTypeList(event: SCELoadAssetTypeListEvent)
    {
        // Only active types are kept, sorted by primaryTrade followed by name, so a type with
        // trade HVAC and name Pump sorts under the key HVACPump.
        assetTypeList = event.data.filter { it.isActive }.sortedBy { assetType -> assetType.primaryTrade + assetType.name }.toMutableList()

        mainAppbar.visibility = View.VISIBLE
        mainAppbar.setExpanded(true)
        hideProgress()

        // fireAdapters also refilters the asset list, so it shows only once both lists are loaded.
        fireAdapters()
    }

//endregion
}
