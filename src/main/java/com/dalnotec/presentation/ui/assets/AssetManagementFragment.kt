/*
 * Shows the current store, lets the user pick another from a searchable, collapsible list, and
 * starts the asset flows (QR scan, NFC scan, search, create) for that store. The store is first
 * read from the "STORE_EXT" argument in onCreate. After that it comes from onStoreSelect, which
 * also saves it through storeRepo and schedules a collapse on toggleHandler. Scan results arrive
 * through the base class hooks onQRCodeRead and onNFCRead, and each opens the asset list in
 * associate mode with the tag. Sticky success events are consumed once and open the success screen
 * with a matching message.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AssetSuccessAssociateEvent
import com.dalnotec.application.events.AssetSuccessCreateEvent
import com.dalnotec.presentation.ui.NavigateManager
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.onRightDrawableClick
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scui.adapters.SCUIStoreListAdapter
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_asset_management.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AssetManagementFragment : BaseAssetScanTagFragment() {

    init {
        SCApplication.component.inject(this)
    }

    @Inject
    lateinit var locationRepo: LocationRepo
    @Inject
    lateinit var storeRepo: StoreRepo
    @Inject
    lateinit var storesAdapter: SCUIStoreListAdapter

    /**
     * This is null until it is set from the arguments or by a list pick; while it is null the
     * labels stay blank and navigation passes store id -1.
     */
    private var selectedStore: Store? = null

    /**
     * Holds only the delayed collapse posted by onStoreSelect; onDestroyView clears it so that
     * toggle cannot call requireView after the view is gone, where it would throw.
     */
    private val toggleHandler = Handler()

    override fun onDestroyView() {
        toggleHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        selectedStore = arguments?.getParcelable("STORE_EXT")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called only for its side effect of looking up the NFC adapter and setting
        // isNFCAvailable, which onViewCreated reads for the NFC button; its null return is
        // ignored.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_asset_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().tvStoreName.text = selectedStore?.codeName
        requireView().tvStoreAddress.text = selectedStore?.address

        // Each edit re-filters the adapter, and clearing the field from its right icon sends an
        // empty query through the same listener.
        requireView().etSearch.onTextChanged {
            storesAdapter.filter.filter(it)
        }
        requireView().etSearch.onRightDrawableClick{
           requireView().etSearch.setText("")
        }

        requireView().layStoreSelector.setOnClickListener { toggle() }

        requireView().rvStore.layoutManager = LinearLayoutManager(context)
        requireView().rvStore.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_black_85, 1f, 15 , 15))

        requireView().rvStore.adapter = storesAdapter
        storesAdapter.callback = { store ->
            onStoreSelect(store)
        }

        // Loads the cached stores for the location from locationRepo and replaces the whole
        // adapter list; errors are ignored, so the list stays as it was.
        CompositeSubscription.instance.add(
            storeRepo.createCachedStoreListObservable(locationRepo.get())
                .subscribeWith(object : BaseResultObserver<List<Store>>() {
                    override fun postSuccessful(data: List<Store>) {
                        storesAdapter.replaceAll(data)
                    }

                    override fun postError(error: Pair<Int, String>) {}
                })
        )

        requireView().btnNfcScan.visibility = if (isNFCAvailable) View.VISIBLE else View.GONE

        requireView().btnQrScan.setOnClickListener { toQRScan() }
        requireView().btnNfcScan.setOnClickListener { toNFCScan() }
        requireView().btnAssetSearch.setOnClickListener { toAssetList(AssetListActivity.EAssetListMode.SEARCH_MODE) }
        requireView().btnCreateNew.setOnClickListener { toCreateNew() }
    }

    private fun toggle() {
        if (requireView().expLayout.isExpanded) {
            requireView().expLayout.collapse()
            requireView().ivArrow.setImageResource(R.drawable.ic_arrow_drop_down_gray)
            hideSoftKeyboard(requireView().etSearch)
        } else {
            requireView().expLayout.expand()
            requireView().ivArrow.setImageResource(R.drawable.ic_arrow_drop_up_gray)
        }
    }

    private fun onStoreSelect(store: Store) {
        // Clearing the search text also resets the filter. Because toggle flips whatever state the
        // layout is in after 200 ms, the list collapses when the pick came from the open list.
        hideSoftKeyboard(requireView().etSearch)
        requireView().etSearch.setText("")
        selectedStore = store
        storeRepo.putCurrentStore(store)
        requireView().tvStoreName.text = store.codeName
        requireView().tvStoreAddress.text = store.address
        toggleHandler.postDelayed({ toggle() }, 200)
    }

    private fun toAssetList(mode: AssetListActivity.EAssetListMode, code: String = "") {
        NavigateManager(context).navigateToAssetListActivity(selectedStore?.id ?: -1, mode, code)
    }

    private fun toCreateNew() {
        NavigateManager(context).navigateToCreateAssetActivity(selectedStore?.id ?: -1, null)
    }

    /**
     * Hides progress as the base hook does, then opens the list in associate mode with the tag as
     * the code; the QR path skips hideProgress.
     */
    override fun onNFCRead(tag: String) {
        hideProgress()
        toAssetList(AssetListActivity.EAssetListMode.ASSOCIATE_MODE, tag)
    }

    override fun onQRCodeRead(tag: String) {
        toAssetList(AssetListActivity.EAssetListMode.ASSOCIATE_MODE, tag)
    }

    /**
     * As a sticky subscriber, this still receives an event posted before registration; removing
     * the event stops the same success screen from showing again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onSuccessAssociate(event: AssetSuccessAssociateEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val message = resources.getString(R.string.Asset_Passed_Successfully)
        NavigateManager(context).navigateToSuccessAssetAction(fragmentManager, message)
    }

    @Subscribe(sticky = true)
    fun onSuccessCreate(event: AssetSuccessCreateEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val message = resources.getString(R.string.Asset_Create_Successfully)
        NavigateManager(context).navigateToSuccessAssetAction(fragmentManager, message)
    }
}
