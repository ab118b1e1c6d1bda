/*
 * Base screen for a store's badge list: it loads badged work orders and checked-in badges, shows
 * them in a RecyclerView, and lets the user verify a badge, open a work order or scan a badge
 * code. loadBadges chains two repository calls, caches the work orders in badgeServiceHelper and
 * passes a list of lists to a callback. By default that callback is refreshTabs, which gives index
 * 0 to the scheduled tab and index 1 to the granted tab. A scan first reloads, then decodes the
 * code and validates it; onValidate matches the returned work order ids against scheduledBadges.
 * Screenshot capture stays disabled from onViewCreated until onDestroy.
 */
package com.dalnotec.presentation.ui.badges

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.dalnotec.R
import com.dalnotec.application.service.BadgeServiceHelper
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentBadgeListBinding
import com.dalnotec.features.common.disableScreenshotCapture
import com.dalnotec.features.common.enableScreenshotCapture
import com.dalnotec.features.common.translucent.BarcodeScanResult
import com.dalnotec.features.common.translucent.TranslucentHostActivity
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.platformtoolskit.extensions.formatByLocaleDaysMonthsDayNumberYearsHours
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.adapters.badges.BadgeScheduleAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import com.dalnotec.presentation.ui.toBarcodeScanner
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent
import com.dalnotec.scsdk.data.datastore.BadgeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.dto.badges.BadgeValidateResponseDTO
import com.dalnotec.scsdk.data.dto.badges.ValidateBadgeRequestDTO
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper
import com.dalnotec.scsdk.data.mappers.badges.DispatchedWorkOrderMapper
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

/**
 * Subclasses must implement onLoadBadges. Progress UI behaviour comes from ProgressDelegateImpl
 * through interface delegation.
 */
abstract class BaseBadgeFragment : SCUIBaseFragment(R.layout.fragment_badge_list), ProgressDelegate by ProgressDelegateImpl() {

    private val binding: FragmentBadgeListBinding by viewBinding(CreateMethod.BIND)

    companion object {
        // A technicianId equal to -1 marks a badge with no technician, and isTechnicianVerified
        // uses it to choose the note text.
        private const val TECHNICIAN_DEFAULT_ID = -1

        // The granted list is at index 1 of the loaded data and the scheduled list is at index 1 -
        // 1 = 0. switchToCheckedInTab moves the pager to this page.
        const val CHECKED_IN_TAB_POSITION = 1
    }

    /**
     * Replaced by data[0] after each successful load. A scan can only match badges that are
     * present in this list.
     */
    var scheduledBadges = ArrayList<BadgeCard>()

    @Inject
    lateinit var workOrderRepo: WorkOrderRepo

    @Inject
    lateinit var workOrderMapper: WorkOrderMapper

    @Inject
    lateinit var badgeRepo: BadgeRepo

    @Inject
    lateinit var badgeServiceHelper: BadgeServiceHelper

    @Inject
    lateinit var dispatchedWorkOrderMapper: DispatchedWorkOrderMapper

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var phoneNumberFormatter: PhoneNumberFormatter

    @Inject
    lateinit var noteUiMapper: NoteUiMapper

    /**
     * Stays null until onViewCreated builds the adapter.
     */
    internal var adapter: BadgeScheduleAdapter? = null

    private var listener: OnWorkOrderDetailsListener? = null

    internal var selectedStoreId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments this yields 0. If the key is missing, the current value is kept, which
        // is also 0 on first creation.
        selectedStoreId = arguments?.getInt("LOCATION_ID_EXT", selectedStoreId) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Matched by enableScreenshotCapture in onDestroy, not in onDestroyView.
        disableScreenshotCapture()

        // The adapter starts with whatever scheduledBadges holds when the view is created.
        adapter = BadgeScheduleAdapter(
            scheduledBadges.toViewModels(context),
            phoneNumberFormatter,
            userInfoRepo.isDateFormatMobileEnabled,
            userInfoRepo.shouldShowProviderPhoneNumber
        ).apply {
            setOnPhoneClick { phoneNumber -> requireActivity().dialPhone(phoneNumber) }
            setOnVerifyClick { badgeCard -> verifyBadge(badgeCard) }
            setOnWorkOrderClick { workOrderId -> loadWorkOrder(workOrderId) }
        }

        // Only a full data change (onChanged) switches between the list and the empty view.
        // Item-range notifications leave the visibility as it is.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (adapter?.itemCount == 0) {
                    binding.pullDown.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    binding.pullDown.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
            }
        })

        view.findViewById<RecyclerView>(R.id.rv_badge_cards).apply {
            layoutManager = LinearLayoutManager(this@BaseBadgeFragment.context)
            // The qualified name is needed because inside apply, a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@BaseBadgeFragment.adapter
        }

        view.findViewById<View>(R.id.btn_scan_badge).setOnClickListener { onGrantClick() }

        binding.laySwipe.setOnRefreshListener { direction ->
            onRefresh(direction)
        }

        // The scan button appears only when the BADGE_SCANNING feature is enabled for the user.
        binding.btnScanBadge.isVisible = userInfoRepo.isFeatureEnabled(FeatureParams.BADGE_SCANNING)
    }

    /**
     * Builds a note from the current user's name, the provider's name and the current time, sends
     * the verification with that note, then reloads straight away.
     */
    private fun verifyBadge(badgeCard: BadgeCard) {
        val date = Date()
        val user = userInfoRepo.user
        val dateString = date.formatByLocaleDaysMonthsDayNumberYearsHours(
            requireContext(),
            userInfoRepo.isDateFormatMobileEnabled
        )
        // The technician variant of the note also includes the badge holder's full name. The
        // provider variant omits it.
        val noteString = if (isTechnicianVerified(badgeCard)) {
            getString(
                LocalizationR.string.verified_technician_note,
                user.name, badgeCard.fullName, badgeCard.workOrder?.provider?.name, dateString
            )
        } else {
            getString(
                LocalizationR.string.verified_provider_note,
                user.name, badgeCard.workOrder?.provider?.name, dateString
            )
        }
        val noteUi = noteUiMapper.wrapToNote(date, noteString)

        badgeRepo.verifyBadge(badgeCard, noteUiMapper.mapToSdk(noteUi))
        loadBadges()
    }

    private fun isTechnicianVerified(badgeCard: BadgeCard) =
        badgeCard.technicianId != TECHNICIAN_DEFAULT_ID

    private fun loadWorkOrder(id: Int) {
        // Progress is stopped either in the load callback or in onNotFoundWorkOrder.
        startProgress(getString(LocalizationR.string.Get_WOs))

        workOrderRepo.loadWorkOrderById(id) {
            stopProgress()
            onGetWorkOrder(it)
        }
    }

    private fun onGetWorkOrder(workOrder: WorkOrder) {
        listener?.goToWorkOrderDetails(workOrder)
    }

    fun setWorkOrderDetailsListener(listener: OnWorkOrderDetailsListener) {
        this.listener = listener
    }

    /**
     * This EventBus handler ends the progress that loadWorkOrder started when the lookup reports
     * no work order.
     */
    @Subscribe
    fun onNotFoundWorkOrder(event: SCEWorkOrderNotFoundEvent) {
        stopProgress()
        showErrorMessage(resources.getString(LocalizationR.string.Nothing_found_on_server_for_your_input))
    }

    abstract fun onLoadBadges(badges: ArrayList<BadgeCard>)

    /**
     * Looked up in the host activity, so it is null when the fragment is detached or the layout
     * has no such view.
     */
    private val viewPager: ViewPager2?
        get() = activity?.findViewById(R.id.view_pager)

    /**
     * Scanning passes its own callback in place of refreshTabs. In that case the tabs are not
     * refreshed and the progress is stopped later by onValidate.
     */
    fun loadBadges(onBadgesLoaded: (ArrayList<ArrayList<BadgeCard>>) -> Unit = ::refreshTabs) {
        startProgress(getString(LocalizationR.string.Loading))

        CompositeSubscription.getInstance().add(
            badgeRepo.loadBadgedWorkOrderList(selectedStoreId)
                .flatMap {
                    val workOrders = it.map { dto -> workOrderMapper.map(dto) }
                    // Cached as a side effect before the second request starts, so later users of
                    // badgeServiceHelper see this load's work orders.
                    badgeServiceHelper.workOrders = workOrders.toCollection(ArrayList())

                    // Nested inside flatMap, so checked-in badges are requested only after the
                    // work order list has arrived.
                    badgeRepo.loadCheckedInBadges(selectedStoreId)
                        .flatMap { BaseBadgeFragmentLoadBadgesClosure2x2(this@BaseBadgeFragment)(it) }
                }
                .subscribeWith(object : BaseResultObserver<ArrayList<ArrayList<BadgeCard>>>() {
                    override fun postSuccessful(data: ArrayList<ArrayList<BadgeCard>>) {
                        // Assumes index 0, the scheduled list, is always present in the result.
                        scheduledBadges = data[0]
                        onBadgesLoaded(data)
                    }
                })
        )
    }

    /**
     * Registered during field initialization, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val activityTranslucentHostResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (val resultData = TranslucentHostActivity.handleResult(result)) {
                is BarcodeScanResult -> onBadgeScanned(resultData.scanCode)
            }
        }

    private fun onGrantClick() {
        requireActivity().toBarcodeScanner(activityTranslucentHostResult)
    }

    private fun onBadgeScanned(qrString: String) {
        // Reloading first makes scheduledBadges current before the scanned ids are matched against
        // it.
        loadBadges { decodeQRCode(qrString) }
    }

    private fun decodeQRCode(qrString: String) {
        startProgress(null)
        try {
            // Throws JSONException when the scanned code is not a JSON badge payload
            JSONObject(qrString)
            // The code is valid JSON at this point, so Gson maps it onto the request DTO.
            GsonBuilder().create().fromJson(qrString,
                ValidateBadgeRequestDTO::class.java).let { dto ->
                    val autoCheckIn = dto.qrVersion == 2
                    // Example: selected store 12 with a payload locationId of 15, or no
                    // locationId, is rejected locally with no network call.
                    if (dto.locationId == null || dto.locationId != selectedStoreId) {
                        onValidate(false, emptyList(), autoCheckIn)
                    } else {
                        CompositeSubscription.getInstance().add(
                            badgeRepo.validateBadge(dto)
                                .subscribeWith(object : BaseResultObserver<BadgeValidateResponseDTO>() {
                                    override fun postSuccessful(data: BadgeValidateResponseDTO) {
                                        val ids = dispatchedWorkOrderMapper.map(data.dispatchedWoDTOList)
                                            .map { it.id }
                                        onValidate(data.isSucceed, ids, autoCheckIn)
                                    }
                                })
                        )
                    }
                }
        } catch (e: JsonSyntaxException) {
            onValidate(false, emptyList(), false)
        } catch (e: JSONException) {
            CompositeSubscription.getInstance().add(
                badgeRepo.validateDispatchedWorkOrder(qrString, selectedStoreId).subscribeWith(
                    object : BaseResultObserver<BadgeValidateResponseDTO>() {
                        override fun postSuccessful(data: BadgeValidateResponseDTO) {
                            val ids = dispatchedWorkOrderMapper.map(data.dispatchedWoDTOList)
                                .map { it.id }
                            onValidate(data.isSucceed, ids, false)
                        }
                    })
            )
        }
    }

    /**
     * Example: ids [7] match a badge whose work order is 7 and not yet granted. The list reloads,
     * and then the check-in errors decide between the info dialog and the tab switch.
     */
    private fun onValidate(
        isSucceed: Boolean,
        dispatchedWoIds: List<Int?>,
        isAutoCheckIn: Boolean
    ) {
        stopProgress()
        if (isSucceed) {
            val workOrders = scheduledBadges.filter {
                dispatchedWoIds.contains(it.workOrder?.id)
            }
            val notGrantedWorkOrders = workOrders.filter { !it.isAccessGranted }
            // This branch also runs when no loaded badge matches the ids, because an empty match
            // gives an empty not-granted list.
            if (notGrantedWorkOrders.isEmpty()) {
                showDialog(
                    getString(LocalizationR.string.Valid_Badge),
                    getString(LocalizationR.string.technician_has_already_scanned_badge)
                )
                return
            }
            // Reloads with the default refreshTabs, so both tabs show the new grant.
            loadBadges()
            val checkInErrors = notGrantedWorkOrders.filter {
                it.checkInErrors?.isNotEmpty() == true
            }
            // With no check-in errors an info dialog is shown. If there are errors but no auto
            // check-in, no dialog appears.
            if (checkInErrors.isEmpty()) {
                showDialog(
                    getString(LocalizationR.string.Valid_Badge),
                    getString(LocalizationR.string.technician_did_not_require_scanning)
                )
            } else if (isAutoCheckIn) {
                switchToCheckedInTab()
                requireActivity().supportFragmentManager.fragments.forEach {
                    // Each BadgeTabListFragment in the activity is asked to refresh its granted
                    // badges.
                    if (it is BadgeTabListFragment) it.updateGrantedBadges()
                }
            }
        } else {
            showDialog(
                getString(LocalizationR.string.Invalid_Badge),
                getString(LocalizationR.string.badge_not_associated)
            )
        }
    }

    private fun switchToCheckedInTab() {
        viewPager?.let { pager ->
            pager.childCount.takeIf { it >= 1 }?.let {
                pager.currentItem = CHECKED_IN_TAB_POSITION
            }
        }
    }

    private fun showDialog(title: String, msg: String) {
        activity?.let { activity ->
            MaterialAlertDialogBuilder(activity, 0).apply {
                setTitle(title)
                setMessage(msg)
                setIcon(null)
                setCancelable(true)
                setIcon(0)
                setPositiveButton(android.R.string.ok, null)
                create().show()
            }
        }
    }

    private fun refreshTabs(badges: ArrayList<ArrayList<BadgeCard>>) {
        // Only tabs that are currently added receive data. A missing index falls back to an empty
        // list.
        parentFragmentManager.fragments.forEach {
            if (it is BadgeScheduledListFragment) {
                if (it.isAdded) {
                    it.onLoadBadges(
                        badges.getOrNull(CHECKED_IN_TAB_POSITION - 1)
                            ?: arrayListOf()
                    )
                }
            }
            if (it is BadgeGrantedListFragment) {
                if (it.isAdded) {
                    it.onLoadBadges(
                        badges.getOrNull(CHECKED_IN_TAB_POSITION)
                            ?: arrayListOf()
                    )
                }
            }
        }
        // Progress is stopped only after the tabs and the search field have been updated.
        prefillSearch()
        stopProgress()
    }

    private fun prefillSearch() {
        requireActivity().supportFragmentManager.fragments.forEach {
            if (it is BadgeTabListFragment) {
                // Any earlier query is cleared first. WO_EXT is then applied once and removed, so
                // later refreshes do not reapply it.
                if (it.searchView.query.isNotBlank()) it.searchView.setQuery("", false)
                val searchText = arguments?.get("WO_EXT")

                searchText?.let { text ->
                    it.searchView.isIconified = false
                    it.searchView.setQuery(text.toString(), false)
                    arguments?.remove("WO_EXT")
                }
                it.searchView.clearFocus()
            }
        }
    }

    private fun onRefresh(direction: SwipyRefreshLayoutDirection) {
        when (direction) {
            // Both swipe directions trigger a reload. The swipe indicator is cleared at once, and
            // loading progress is shown through startProgress instead.
            SwipyRefreshLayoutDirection.TOP, SwipyRefreshLayoutDirection.BOTTOM -> {
                binding.laySwipe.isRefreshing = false
                loadBadges()
            }
            else -> binding.laySwipe.isRefreshing = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Re-enables the screenshots that onViewCreated disabled.
        enableScreenshotCapture()
    }

    interface OnWorkOrderDetailsListener {
        fun goToWorkOrderDetails(workOrder: WorkOrder)
    }
}
