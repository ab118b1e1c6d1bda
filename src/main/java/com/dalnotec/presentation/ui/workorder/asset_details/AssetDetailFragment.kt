/*
 * Shows an asset's details and lets the user confirm, update or step past it inside the
 * create-work-order flow. Arguments arrive as one parcelled Parameters bundle, which onViewCreated
 * reads to build the view model with a factory tied to that asset, location and reason. View model
 * streams drive the progress indicator, the bound detail views and the outcome dialogs. Navigation
 * goes through the flow coordinator, and results go back through an optional AssetDetailListener.
 * The view model and the params property exist only after the arguments parse, so every helper
 * here must run after that point.
 */
package com.dalnotec.presentation.ui.workorder.asset_details

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentAssetRecordBinding
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.presentation.ui.common.error.observeError
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModel
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModel.SideEffect
import com.dalnotec.presentation.ui.workorder.asset_details.viewmodel.AssetDetailsViewModelFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.NotAllowAssetLocationChangeDialogFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.UpdateAssetLocationDialogFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderScreens
import com.dalnotec.presentation.ui.workorder.creatorwo.observeToast
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.asset_record.AssetRecordState
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import com.dalnotec.toolskit.extensions.formatToCurrency
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Progress calls such as startProgress and stopProgress come from the ProgressDelegateImpl it
 * delegates to.
 */
class AssetDetailFragment :
    Fragment(R.layout.fragment_asset_record),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {

        const val ASSET_DETAILS_RESULT = "ASSET_DETAILS_RESULT"

        private const val EXTRA_ARGUMENT_ASSET =
            "ASSET_RECORD_FRAGMENT_EXTRA_ARGUMENT_ASSET"

        /**
         * Gives null when the bundle has no Parameters under the key, and onViewCreated then
         * finishes the host activity.
         */
        private fun parseParameters(argument: Bundle): Parameters? = argument
            .getParcelableArg(EXTRA_ARGUMENT_ASSET, Parameters::class.java)

        /**
         * With the defaults, resultListener is null and the toolbar is shown with in-fragment back
         * navigation.
         */
        fun getInstance(
            asset: Asset,
            locationId: Int,
            reason: Reason,
            resultListener: AssetDetailListener? = null,
            sourceScreen: SourceScreen = SourceScreen.FRAGMENT
        ): AssetDetailFragment {
            return AssetDetailFragment().apply {
                arguments = bundleOf(
                    EXTRA_ARGUMENT_ASSET to
                            Parameters(asset, locationId, reason, resultListener, sourceScreen)
                )
            }
        }
    }

    @Inject
    lateinit var scAnalytics: SCAnalytics

    @Inject
    lateinit var viewModelFactory: AssetDetailsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val binding by viewBinding<FragmentAssetRecordBinding>(CreateMethod.BIND)
    private lateinit var viewModel: AssetDetailsViewModel
    private var resultListener: AssetDetailListener? = null

    /**
     * Assigned only in onViewCreated after the arguments parse, and read later by initToolbar and
     * the Not now callback, so neither may run before that assignment.
     */
    lateinit var params: Parameters

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit injected fields are set before any
        // later lifecycle step uses them.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local shadows the property and is copied into it only when it is not null.
        val params = parseParameters(requireArguments())

        if(params != null) {
            this.params = params

            val asset = params.asset
            val locationId = params.locationId
            val reason = params.reason
            resultListener = params.resultListener
            // The factory is built per asset, location and reason, then handed to a ViewModelProvider.
            // The instance is kept in the fragment's view model store, so the same one is reused
            // when the view is recreated.
            viewModel = ViewModelProvider(this, viewModelFactory.create(asset, locationId, reason))
                .get(AssetDetailsViewModel::class.java)
            // Every observer uses viewLifecycleOwner, so it is removed with the view and attached
            // again on the next onViewCreated.
            viewModel.observeError(scAnalytics, viewLifecycleOwner, requireActivity())
            viewModel.observeToast(viewLifecycleOwner, requireActivity())
            viewModel.sideEffect.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is SideEffect.ShowProgress -> startProgress(event.text)
                    SideEffect.HideProgress -> stopProgress()
                    // Returns the flow to the issue selector scan screen with a null argument,
                    // then tells the listener, if there is one, that the asset has no issues.
                    SideEffect.NoAssetIssues -> {
                        flowCoordinator.backToStartScreen(CreateWorkOrderScreens.IssueSelectorScanScreen(null))
                        resultListener?.noAssetIssues()
                    }
                }
            }

            initToolbar()
            initButton(reason)
            observeAssetViewData()
            observeAssetState()
        } else {
            // Without parsed arguments no view model or listeners are set up, and the whole host
            // activity closes.
            requireActivity().finish()
        }
    }

    private fun initToolbar() {
        // FRAGMENT shows the in-layout toolbar with back and close handling, while ACTIVITY only
        // sets the activity title and leaves the toolbar as the layout has it.
        when(params.sourceScreen) {
            SourceScreen.FRAGMENT -> {
                with(binding.toolbar) {
                    visibility = View.VISIBLE
                    setNavigationOnClickListener {
                        flowCoordinator.back()
                    }
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.close_action -> {
                                // The close item asks for confirmation before finishing the
                                // activity, and only it reports the click as handled.
                                showExitFeatureDialog()
                                return@setOnMenuItemClickListener true
                            }
                            else -> return@setOnMenuItemClickListener false
                        }
                    }
                }
            }
            SourceScreen.ACTIVITY -> {
                requireActivity().title = getString(R.string.asset_record_fragment_title)
            }
        }
    }

    private fun showExitFeatureDialog() {
        with(AssetFirstFeatureExt) {
            requireContext().openExitFeatureDialog {
                requireActivity().finish()
            }
        }
    }

    /**
     * For example, TO_UPDATE swaps the label and wires the click, SCANNED keeps the layout's label
     * and wires the click, and SHOW_DETAILS hides the button so it cannot be clicked.
     */
    private fun initButton(reason: Reason) {
        if (reason == Reason.TO_UPDATE) {
            binding.button.setText(R.string.asset_details_button_update)
        }
        if (reason != Reason.SHOW_DETAILS) {
            observeButton()
        } else {
            binding.button.visibility = View.GONE
        }
    }

    private fun observeAssetViewData() {
        viewModel.onAsset.observe(viewLifecycleOwner) {
            // The overview, warranty and additional sections are bound only when the event yields
            // non-null content.
            it.getContentIfNotHandled()?.let { asset ->
                bindWarranty(asset)
                bindAssetOverView(asset)
                bindAdditionalInformation(asset)
            }
        }
        viewModel.history.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { serviceHistory ->
                bindServiceHistory(serviceHistory)
            }
        }
    }

    private fun observeButton() {
        binding.button.setOnClickListener {
            viewModel.onAddAsset()
        }
    }

    private fun observeAssetState() {
        viewModel.validatorState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Only these three states change the screen, and any other state in the event is
                // not acted on here.
                when (val state = it.state) {
                    is AssetRecordState.UpdateAssetLocation -> {
                        showUpdateAssetLocationDialog(state.asset, state.locationId)
                    }
                    is AssetRecordState.Success -> {
                        // The listener hears of success before the coordinator pops this screen.
                        resultListener?.onSuccess(state.asset)
                        flowCoordinator.back()
                    }
                    is AssetRecordState.NotAllowAssetLocationChange -> {
                        showErrorAssetLocationDoesNotMatchWoLocation()
                    }
                }
            }
        }
    }

    private fun showUpdateAssetLocationDialog(asset: Asset, locationId: Int) {
        // The same parent fragment manager is passed to getInstance and to show, and the class
        // simple name is used as the tag.
        UpdateAssetLocationDialogFragment.getInstance(parentFragmentManager).apply {
            setUpdateCallback {
                // The asset and location come from the validator state, not from params.
                viewModel.onUpdateAssetLocation(asset, locationId)
            }
            setNotNowCallback {
                // The listener is told before navigation, and the exit then depends on how the
                // screen was opened: back within the flow, or the whole feature ends.
                params.resultListener?.notNow()
                when(params.sourceScreen) {
                    SourceScreen.FRAGMENT -> {
                        flowCoordinator.back()
                    }
                    SourceScreen.ACTIVITY -> {
                        flowCoordinator.finishFeature()
                    }
                }
            }
            show(this@AssetDetailFragment.parentFragmentManager, UpdateAssetLocationDialogFragment::class.simpleName)
        }
    }

    private fun showErrorAssetLocationDoesNotMatchWoLocation() {
        NotAllowAssetLocationChangeDialogFragment.getInstance(parentFragmentManager).apply {
            // Cancel and rescan both pop this screen first and then tell the listener which choice
            // was made.
            setCancelCallback {
                flowCoordinator.back()
                resultListener?.onCancel()
            }
            setRescanCallback {
                flowCoordinator.back()
                resultListener?.onRescan()
            }
            show(this@AssetDetailFragment.parentFragmentManager, NotAllowAssetLocationChangeDialogFragment::class.simpleName)
        }
    }

    private fun bindWarranty(asset: Asset) {
        val warrantyCoverage = asset.warranty

        // With no warranty the whole section is hidden and none of its setters run.
        if (warrantyCoverage == null) {
            binding.warranty.visibility = View.GONE
            return
        }

        with(binding.warranty) {
            val endDate = warrantyCoverage.expirationDate
            val provider = warrantyCoverage.providerName
            val nte = warrantyCoverage.nte.formatToCurrency()
            val priority = warrantyCoverage.priority

            // The status is set even when the expiration date is null, and then it shows the
            // not-available text.
            setWarrantyStatus(endDate)

            // The end date is set only for a non-null date, so the null branch of getDateValue is
            // never reached from here.
            endDate?.let {
                setEndDate(getDateValue(endDate))
            }

            // Blank provider, NTE or priority values are skipped, so those rows keep whatever the
            // view shows by default.
            if (provider.isNotBlank()) {
                setProvider(provider)
            }

            if (nte.isNotBlank()) {
                setNte(nte)
            }

            if (priority.isNotBlank()) {
                setPriority(priority)
            }
        }
    }

    private fun getDateValue(date: Date?) = if (date == null) {
        requireContext().getString(
            R.string.additional_information_view_not_available
        )
    } else {
        // Uses the medium date style of the default locale.
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    }

    private fun setWarrantyStatus(date: Date?) {
        if (date == null) {
            binding.warranty.setStatus(requireContext()
                .getString(R.string.service_history_view_not_available))
        } else {
            // Compared with the current instant: a date strictly in the future gives under
            // warranty, and a date equal to now or already past gives no warranty.
            val warrantyInterval =
                if (Date().before(date)) {
                    requireContext().getString(R.string.warranty_coverage_view_under_warranty)
                } else {
                    requireContext().getString(R.string.warranty_coverage_view_no_warranty)
                }

            binding.warranty.setStatus(warrantyInterval)
        }
    }

    private fun bindAssetOverView(asset: Asset) {
        binding.assetOverView.bind(asset)
    }

    private fun bindAdditionalInformation(asset: Asset) {
        binding.additionalInformation.bind(asset)
    }

    private fun bindServiceHistory(history: List<AssetServiceHistory>) {
        binding.serviceHistory.bind(history) { wo -> }
    }

    /**
     * Decides whether the in-layout toolbar or the activity title is used, and whether Not now
     * goes back or ends the feature.
     */
    @Parcelize
    enum class SourceScreen: Parcelable {
        ACTIVITY,
        FRAGMENT
    }

    /**
     * Stored as a single parcelable under one argument key, so all of its fields, including the
     * listener, must be parcelable.
     */
    @Parcelize
    data class Parameters(
        val asset: Asset,
        val locationId: Int,
        val reason: Reason,
        val resultListener: AssetDetailListener? = null,
        val sourceScreen: SourceScreen
    ) : Parcelable

    /**
     * SHOW_DETAILS hides the action button, TO_UPDATE changes its label, and every other value
     * keeps the default button; the value is also passed to the view model factory.
     */
    @Parcelize
    enum class Reason : Parcelable {
        SHOW_DETAILS,
        SCANNED,
        AFTER_MANUAL_FOUND,
        TO_UPDATE,
        TO_CREATE
    }

    /**
     * All callbacks do nothing by default, so callers override only the outcomes they need.
     */
    open class AssetDetailListener : Parcelable {
        open fun onSuccess(asset: Asset) {

        }

        open fun onRescan() {

        }

        open fun onCancel() {

        }

        open fun notNow()  {

        }

        open fun noAssetIssues() {

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only a single int marker is written, so no field or overridden behavior of a
            // subclass is stored in the parcel.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<AssetDetailListener> {
            override fun createFromParcel(parcel: Parcel): AssetDetailListener {
                // Reads the marker back and returns a new base listener, so an instance restored
                // from a parcel runs the empty default callbacks.
                parcel.readInt()
                return AssetDetailListener()
            }

            override fun newArray(size: Int): Array<AssetDetailListener?> {
                return arrayOfNulls(size)
            }
        }
    }
}
