/*
 * Shows one store location: a toolbar titled with the store, a call button, a collapsible
 * address-and-notes panel, and a pager with a work-orders tab plus a proposals tab when that
 * feature is on. onViewCreated reads the location id from the arguments and asks the interactor
 * for the location once the lifecycle reaches RESUMED. A null location navigates back; otherwise
 * setupTabs builds the pages and setupUi fills the header. The notes are then fetched in a second
 * callback and merged with the formatted address. The progress methods all forward to one
 * ProgressDelegateImpl.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.SCApplication
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.databinding.FragmentWorkordersProposalsBinding
import com.dalnotec.domain.interactor.storelocations.StoreLocationInteractorAdapter
import com.dalnotec.features.assetfirst.common.getStoreName
import com.dalnotec.features.proposal.navigation.ProposalFlowFragment
import com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.tools.analytics.eventnames.EAnalyticsCustomAttrs
import com.dalnotec.uikit.extensions.viewLifecycleAware
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

class WorkOrderProposalTabFragment : SCUIBaseFragment(R.layout.fragment_workorders_proposals),
    ProgressDelegate {

    /**
     * Every ProgressDelegate member of this fragment forwards to this instance.
     */
    private val progressDelegate = ProgressDelegateImpl()
    private val binding: FragmentWorkordersProposalsBinding by viewBinding(createMethod = CreateMethod.BIND)

    @Inject
    lateinit var storeLocationInteractorAdapter: StoreLocationInteractorAdapter

    @Inject
    lateinit var phoneNumberFormatter: PhoneNumberFormatter

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var workOrderAddressMapper: WorkOrderAddressMapper

    @Inject
    lateinit var storeNoteMapper: StoreNoteMapper

    @Inject
    lateinit var sCAnalytics: SCAnalytics

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    /**
     * The adapter reads its item count and pages from this list, so it stays empty, giving zero
     * pages, until setupTabs assigns it.
     */
    private var pagerItems: List<Fragment> = emptyList()

    init {
        // Injection runs at construction, so the injected fields are set before onViewCreated uses
        // them.
        SCApplication.component.inject(this)
    }

    /**
     * The adapter is built with this fragment as its host, so FragmentStateAdapter keeps its pages
     * as child fragments of this fragment.
     */
    private val pagerAdapter by viewLifecycleAware { WorkOrdersProposalsStateAdapter(fragment = this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // This is read first when passed to getLocationById. It throws IllegalArgumentException
        // with the key as message if the argument is missing or not an Int; newInstance stores an
        // Int, so that path passes.
        val id by lazy(LazyThreadSafetyMode.NONE) {
            val value = requireNotNull(value = arguments?.get("LOCATION_ID_EXT") as? Int) {
                "LOCATION_ID_EXT"
            }
            value
        }
        storeLocationInteractorAdapter.getLocationById(
            lifecycle = lifecycle,
            lifecycleState = Lifecycle.State.RESUMED,
            locatioId = id,
            action = { location ->
                location?.let {
                    // Tabs are built before the header is filled, and neither runs when the
                    // location is null.
                    setupTabs(id = id)
                    setupUi(location = location, id = id)
                } ?: flowCoordinator.back()
            })
    }

    private fun setupToolbar() {
        with(receiver = binding) {
            toolbar.run {
                title = getString(LocalizationR.string.SEARCH_RESULTS)
                setNavigationOnClickListener { flowCoordinator.back() }
            }
        }
    }

    private fun setupTabs(id: Int) {
        // Both pages receive this same bundle, keyed by literal strings, so a reader must use
        // exactly these strings, including the two dotted ones.
        val bundle: Bundle = bundleOf(
            "LOCATION_ID_EXT" to id,
            "IS_SIMPLY_MODE_EXT" to false,
            "IS_NEED_LOAD_EXT" to true,
            "ARGS_SHOW_LOCATION_ID" to false,
            "FULLSCREEN_MODE_EXT" to true,
            "ProposalFlowFragment.ARG_LOCATION_ID" to id,
            "ProposalFlowFragment.ARG_IS_NESTED" to true,
        )
        val workOrders = WorkOrderListFragment().apply { arguments = bundle }
        val proposals = ProposalFlowFragment().apply { arguments = bundle }

        // With the feature off there is one page and one tab; with it on there are two, in work
        // orders then proposals order.
        pagerItems = if (userInfoRepo.isFeatureEnabled(feature = FeatureParams.PROPOSALS_FUNCTIONALITY)) {
            listOf(workOrders, proposals)
        } else {
            listOf(workOrders)
        }

        with(receiver = binding) {
            viewPager.adapter = pagerAdapter
            // Swiping is disabled, so pages change only through tab taps.
            viewPager.isUserInputEnabled = false
            // The limit equals the page count, which is at least one here, so each page stays
            // attached; for example, two pages give a limit of two.
            viewPager.offscreenPageLimit = pagerItems.size

            // Tab labels come by position from a two-name list; with a single page only index 0 is
            // read.
            TabLayoutMediator(
                tabs,
                viewPager
            ) { tab, position ->
                val tabnames = listOf(
                    getString(LocalizationR.string.WOs),
                    getString(LocalizationR.string.Proposals)
                )
                tab.text = tabnames[position]
            }.attach()

            // After attach the tabs exist, and each one gets the custom view from getTabView,
            // which sets its own text.
            for (i in 0 until tabs.tabCount) {
                tabs.getTabAt(i)?.customView = pagerAdapter.getTabView(position = i)
            }
        }
    }

    private fun setupUi(location: LocationsPage.Location, id: Int) {
        val binding = binding
        // An empty name falls back to the store id for the toolbar title.
        val title = location.name.ifEmpty { location.storeId }
        binding.toolbar.title = title
        binding.tvStore.text = location.getStoreName()

        // With no phone number the call button is hidden instead of showing a label with nothing
        // to dial.
        if (location.phone.isNotEmpty()) {
            val phone = phoneNumberFormatter.formatPhoneNumber(location.phone, ownerCountry = location.country)
            binding.btnCall.text = "${getString(LocalizationR.string.Store_Phone)} $phone"
            binding.btnCall.setOnClickListener {
                requireContext().dialPhone(phone = phone)
            }
        } else {
            binding.btnCall.visibility = View.GONE
        }

        // The page view is logged each time the location callback reaches setupUi.
        sCAnalytics.logEvent(FeatureEvents.LogWOListPage(EAnalyticsCustomAttrs.FROM_LOCATION.value))

        binding.tvStore.setOnClickListener {
            toggleNotes()
        }

        // When the SDK returns null notes, the notes already on the location are mapped instead.
        // TextUtils.concat keeps the spans of address and notes, and ScrollingMovementMethod lets
        // long text scroll inside tvNotes.
        storeLocationInteractorAdapter.getLocationNotes(
            lifecycle = lifecycle,
            lifecycleState = Lifecycle.State.RESUMED,
            locatioId = id,
            action = { notes ->
                val locationNotesStr = notes?.run { storeNoteMapper.mapSdkModelToSpanned(notes = this) }
                    ?: storeNoteMapper.mapToSpanned(notes = location.notes)

                val address = workOrderAddressMapper.map(
                    location = location,
                    isLocalizationEnabled = userInfoRepo
                        .isFeatureEnabled(feature = FeatureParams.LOCALIZATION_ADDRESS_FORMAT_V1)
                )
                val addressWithNotes = TextUtils.concat(address, "\n", locationNotesStr)
                binding.tvNotes.text = addressWithNotes
                binding.tvNotes.movementMethod = ScrollingMovementMethod()
            },
        )
    }

    private fun toggleNotes() {
        binding.layStoreNotes.toggle(true)
    }

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) =
        progressDelegate.startProgress(fm, text, canCancel)

    override fun cancelProgress(scope: CoroutineScope?) =
        progressDelegate.cancelProgress(scope)

    override fun stopProgress() =
        progressDelegate.stopProgress()

    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    // Forwards the result to the first visible fragment of the activity.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity's fragment list is searched in order; when no fragment is visible, the
        // result is dropped.
        val fragment = requireActivity().supportFragmentManager.fragments.firstOrNull { it?.isVisible == true }
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    inner class WorkOrdersProposalsStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Cached instances are keyed by position, and weak references let a page be collected. A
         * miss falls back to the same pagerItems instance, which is then cached again.
         */
        private val fragmentCache = linkedMapOf<Int, WeakReference<Fragment>>()

        override fun getItemCount(): Int = pagerItems.size

        /**
         * For example, the first call for position 1 caches the proposals fragment, and later
         * calls return it while it is still referenced.
         */
        override fun createFragment(position: Int): Fragment =
            fragmentCache[position]?.get() ?: pagerItems[position].also { item ->
                fragmentCache[position] = WeakReference(item)
            }

        /**
         * This goes through createFragment, so it shares the cache and returns the same instances.
         */
        fun getItem(position: Int) = createFragment(position)

        fun getTabView(position: Int): View {
            // Position 0 uses the left tab layout, and every other position uses the right one.
            val view = LayoutInflater.from(activity)
                .inflate(
                    if (position == 0) R.layout.tab_left_view else R.layout.tab_right_view,
                    null
                )

            val tabTextView = view.findViewById<TextView>(android.R.id.title)

            // The work-orders tab starts selected so the first tab is highlighted; positions other
            // than 0 and 1 keep the layout's own text.
            when (position) {
                TAB_WORK_ORDERS -> {
                    tabTextView.setText(LocalizationR.string.WOs)
                    view.isSelected = true
                }

                TAB_PROPOSALS -> tabTextView.setText(LocalizationR.string.Proposals)
            }

            // The view was inflated without a parent, so layout params are set here explicitly.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return view
        }
    }

    companion object {
        private const val TAB_WORK_ORDERS = 0
        private const val TAB_PROPOSALS = 1

        /**
         * The id is stored as an Int under the key onViewCreated reads, so its cast succeeds.
         */
        fun newInstance(locationId: Int): WorkOrderProposalTabFragment {
            val fragment = WorkOrderProposalTabFragment()
            val args = Bundle().apply {
                putInt("LOCATION_ID_EXT", locationId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
