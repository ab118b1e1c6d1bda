/*
 * Lets the user pick an asset for a location by typing into the toolbar SearchView, tapping a row
 * in the list, or scanning a barcode or NFC tag. The fragment forwards query text, scan requests
 * and scanned tag codes to SearchAssetViewModel and renders what it emits: the asset and query
 * flows, progress events on sideEffect, and one-shot viewState results whose SearchAssetValidator
 * state picks a navigation or a dialog. Params travel in the arguments bundle built by
 * getInstance, and their sourceScreen decides whether a chosen asset goes back to the calling
 * activity or to a listener. Injection in onCreate must happen before viewModel is first read,
 * because the view model factory lambda uses the injected factory.
 */
package com.dalnotec.presentation.ui.search_asset

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.databinding.FragmentSearchAssetFragmentBinding
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.presentation.adapters.search_asset.SearchAssetAdapter
import com.dalnotec.presentation.ui.common.error.IError
import com.dalnotec.presentation.ui.common.error.observeError
import com.dalnotec.presentation.ui.search_asset.viewmodel.SearchAssetViewModel
import com.dalnotec.presentation.ui.search_asset.viewmodel.SearchAssetViewModelFactory
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.utils.coloredText
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus

/**
 * Progress calls are delegated to a ProgressDelegateImpl. BackPressedListener lets the host route
 * back presses here.
 */
class SearchAssetFragment :
    Fragment(R.layout.fragment_search_asset_fragment), ProgressDelegate, BackPressedListener {

    companion object {
        /**
         * Key for the single Params entry in the arguments bundle; only getInstance writes it and
         * parseExtra reads it.
         */
        private const val SEARCH_ASSET_FRAGMENT_EXTRA = "SEARCH_ASSET_FRAGMENT_EXTRA"
        /**
         * Extra key under which the selected Asset is put on the host activity's intent when
         * sourceScreen is ACTIVITY.
         */
        const val RESULT_EXTRA = "SEARCH_ASSET_ACTIVITY_EXTRA_RESULT_ARGS"
        /**
         * Sentinel locationId passed to the view model factory when no Params could be read from
         * the arguments.
         */
        const val NO_VALUE = -1

        /**
         * Packs every argument into one Params so the fragment can be recreated from its
         * arguments. The listener is parcelled along with the other values rather than held as a
         * reference.
         */
        fun getInstance(
            assetDetailsFragmentListener: AssetDetailFragment.AssetDetailListener? = null,
            locationId: Int,
            trade: String? = null,
            reason: AssetDetailFragment.Reason? = null,
            sourceScreen: AssetDetailFragment.SourceScreen
        ) = SearchAssetFragment().apply {
            arguments = bundleOf(
                SEARCH_ASSET_FRAGMENT_EXTRA to Params(
                    assetDetailsFragmentListener = assetDetailsFragmentListener,
                    locationId = locationId,
                    trade = trade,
                    reason = reason,
                    sourceScreen = sourceScreen
                )
            )
        }

        /**
         * Returns null when arguments is null or holds no Params under the key.
         */
        private fun parseExtra(arguments: Bundle?): Params? {
            return arguments?.getParcelableArg(SEARCH_ASSET_FRAGMENT_EXTRA, Params::class.java)
        }
    }

    /**
     * All four injected fields are set by the inject call in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: SearchAssetViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    @Inject
    lateinit var scAnalytics: SCAnalytics

    @Inject
    lateinit var nfcProvider: NfcProvider

    /**
     * Binds to the view inflated from the constructor's layout, so it is usable only between
     * onViewCreated and view destruction.
     */
    private val binding: FragmentSearchAssetFragmentBinding by viewBinding(CreateMethod.BIND)
    private val progressDelegate = ProgressDelegateImpl()

    /**
     * Parsed once on first access; LazyThreadSafetyMode.NONE assumes access only from the main
     * thread.
     */
    private val params: Params? by lazy(mode = LazyThreadSafetyMode.NONE) {
        parseExtra(arguments)
    }

    /**
     * The factory lambda runs on first access of viewModel. Example: with no arguments, params is
     * null, so the view model is created with locationId -1 and a null trade.
     */
    internal val viewModel by viewModels<SearchAssetViewModel> {
        viewModelFactory.create(params?.locationId ?: NO_VALUE, params?.trade)
    }

    /**
     * Row taps open the details screen for the tapped asset through navigateToDetails.
     */
    internal val adapter = SearchAssetAdapter {
        navigateToDetails(it)
    }

    /**
     * Passed to the asset details screen so its outcome comes back here: success selects the
     * asset, rescan starts a new scan, and cancel or not-now step back.
     */
    private val resultListener = object : AssetDetailFragment.AssetDetailListener() {
        override fun onSuccess(asset: Asset) {
            viewModel.onAsset(asset)
        }

        // Reads NFC availability at the moment of the rescan so the view model can choose or
        // refuse NFC.
        override fun onRescan() {
            viewModel.onScan(isNfcAvailable())
        }

        override fun onCancel() {
            flowCoordinator.back()
        }

        override fun notNow() {
            flowCoordinator.back()
        }

        // The closure runs only once the fragment is resumed, so it cannot act while the details
        // screen is still in front.
        override fun noAssetIssues() {
            lifecycleScope.launchWhenResumed(
                SearchAssetFragmentResultListenerNoAssetIssuesClosure1x1(this@SearchAssetFragment)
            )
        }
    }

    /**
     * These ProgressDelegate members pass straight through to progressDelegate, which holds the
     * progress state.
     */
    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    override fun startProgress(
        fm: FragmentManager,
        text: String?,
        canCancel: Boolean
    ) {
        progressDelegate.startProgress(fm, text, canCancel)
    }

    override fun cancelProgress(scope: CoroutineScope?) {
        progressDelegate.cancelProgress(scope)
    }

    override fun stopProgress() {
        progressDelegate.stopProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before any later
        // lifecycle callback or the viewModel lambda reads them.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an ACTIVITY source finishes the whole feature; FRAGMENT, or missing params, just
        // steps back one screen.
        binding.toolbar.setNavigationOnClickListener {
            when (params?.sourceScreen) {
                AssetDetailFragment.SourceScreen.ACTIVITY -> {
                    flowCoordinator.finishFeature()
                }

                else -> flowCoordinator.back()
            }
        }
        // Returning true marks the menu click as handled; unknown item ids return false so default
        // handling can run.
        binding.toolbar.setOnMenuItemClickListener {
            when {
                it.itemId == R.id.scan_asset_action -> {
                    viewModel.onScan(isNfcAvailable())
                    true
                }
                it.itemId == R.id.close_action -> {
                    showExitFeatureDialog()
                    true
                }
                else -> false
            }
        }

        // The scan action is shown only when the view model reports that a scan method applies.
        binding.toolbar.menu.findItem(R.id.scan_asset_action).isVisible = viewModel.isScanMethod

        val searchView = binding.toolbar.menu.findItem(R.id.search_asset_action).actionView as SearchView
        searchView.queryHint = getString(com.dalnotec.localization.R.string.fragment_seacrh_asset_menu_search_hint)
        // Submit does nothing extra because every keystroke already reaches the view model through
        // onQueryTextChange, so filtering is live.
        searchView.setOnQueryTextListener( object  : SearchView.OnQueryTextListener  {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onQueryTextChange(newText)
                return true
            }

        })
        // The search field starts expanded. clearFocus afterwards leaves it unfocused until the
        // user taps it.
        searchView.isIconified= false
        searchView.setIconifiedByDefault(true)
        searchView.isFocusable = true
        searchView.clearFocus()

        // Maps the chosen bottom sheet action id to an explicit scan method; ids other than
        // QR_CODE and NFC are ignored.
        with(ActionsBottomSheetDialog) {
            this@SearchAssetFragment.setActionClickListener {
                if (it == ScanAction.QR_CODE.id){
                    viewModel.onScan(isNfcAvailable(),ScanMethod.BAR_CODE)
                }else if (it == ScanAction.NFC.id){
                    viewModel.onScan(isNfcAvailable(),ScanMethod.NFC)
                }

            }
        }

        // NFC and barcode results both feed the same view model entry, so lookup after a scan does
        // not depend on how the tag was read.
        with(NfcScanDialogFragment) {
            this@SearchAssetFragment.setNfcScanDialogFragmentResultListener { assetTagCode ->
                viewModel.onScannedAssetTag(assetTagCode)
            }
        }

        with(BarcodeScannerFragment) {
            this@SearchAssetFragment.setBarcodeScannerFragmentResultListener {
                viewModel.onScannedAssetTag(it)
            }
        }

       // The list is found by id instead of through binding; it gets the shared adapter and a
       // one-pixel-scale outline divider with zero insets.
       view.findViewById<RecyclerView>(R.id.listView)
            .apply {
                adapter = this@SearchAssetFragment.adapter
                addItemDecoration(
                    SCUIDividerItemDecoration(
                        context,
                        com.dalnotec.brandbook.R.color.outline,
                        1.0f,
                        0,
                        0
                    )
                )
            }


        (viewModel as IError).observeError(scAnalytics, viewLifecycleOwner, requireActivity())

        // ShowProgress opens the progress UI with the event's text; HideProgress closes it.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.sideEffect.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchAssetViewModel.Event.ShowProgress -> {
                    startProgress(text = event.text)
                }
                SearchAssetViewModel.Event.HideProgress -> {
                    stopProgress()
                }
            }
        }
        observeViewState()
    }

    private fun observeViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work for the previous asset list when a new one arrives; the
            // collection runs in the view's lifecycleScope, not the fragment's.
            viewModel.assets.collectLatest(SearchAssetFragmentObserveViewStateClosure1x1(this@SearchAssetFragment))
        }

        // The query flow is collected the same way as the asset list, in a separate coroutine, so
        // each flow updates independently.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.query.collectLatest(SearchAssetFragmentObserveViewStateClosure2x1(this@SearchAssetFragment))
        }

        // Only content that getContentIfNotHandled returns is acted on; a null result is skipped,
        // so the branches below navigate or show a dialog only for content not yet handled.
        viewModel.viewState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                val state = result.state
                when (state) {
                    is SearchAssetValidator.ScanMethodBarCode -> toBarcodeScanner()
                    is SearchAssetValidator.ScanMethodNfcCode -> toNfcScanner()
                    is SearchAssetValidator.NfcDisabled -> showNfcDisabledDialog()
                    is SearchAssetValidator.AssetSelected -> {
                        // Clears any sticky UpdateWorkOrderEvent before the selection is handed
                        // on.
                        EventBus.getDefault().removeStickyEvent(UpdateWorkOrderEvent::class.java)
                        // With ACTIVITY, the asset is put on the activity's own launch intent,
                        // which is then returned as the result. Otherwise the listener gets
                        // onSuccess before going back; with null params the listener is null and
                        // only back runs.
                        when(params?.sourceScreen){
                            AssetDetailFragment.SourceScreen.ACTIVITY ->{
                                // Hand the selected asset back to the calling activity
                                val resultIntent = requireActivity().intent.apply {
                                    putExtra(RESULT_EXTRA, state.asset)
                                }
                                flowCoordinator.finishWithResult(requireActivity(), resultIntent)
                            }
                            else -> {
                                params?.assetDetailsFragmentListener?.onSuccess(state.asset)
                                flowCoordinator.back()
                            }
                        }

                    }
                    is SearchAssetValidator.ScanMethodNeedSelect -> {
                        showChooseMethodScan(state.params)
                    }
                    is SearchAssetValidator.AssetNotExist -> {
                        showAssetNotExists()
                    }
                    is SearchAssetValidator.ScannedAsset -> {
                       // params!! throws if the fragment was created without arguments, unlike the
                       // null-tolerant uses elsewhere.
                       navigateToAssetDetails(asset=state.asset, locationId= params!!.locationId)
                    }
                    is SearchAssetValidator.ShowEmptyAssetListError -> {

                        showEmptyAssetListError()
                    }
                }
            }
        }

    }

    /**
     * Scanned assets open details with reason TO_UPDATE, and the source falls back to FRAGMENT
     * when params are missing.
     */
    private fun navigateToAssetDetails(asset: Asset, locationId: Int) {
        flowCoordinator.goToAssetDetailsScreen(
            asset = asset,
            locationId = locationId,
            listener = resultListener,
            reason = AssetDetailFragment.Reason.TO_UPDATE,
            source = params?.sourceScreen ?: AssetDetailFragment.SourceScreen.FRAGMENT
        )
    }

    /**
     * Cancelable error dialog; the OK button has no listener, so tapping it only dismisses the
     * dialog.
     */
    private fun showEmptyAssetListError() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                requireContext().coloredText(
                    getString(com.dalnotec.localization.R.string.ERROR),
                    com.dalnotec.brandbook.R.color.error
                )
            )
            .setMessage(getString(com.dalnotec.localization.R.string.empty_issue_list))
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(android.R.string.ok, null)
            .create().show()
    }

    /**
     * Not cancelable, so the user must choose Cancel or Try again. Try again starts a fresh scan
     * with the current NFC availability and then dismisses the dialog.
     */
    private fun showAssetNotExists() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(com.dalnotec.localization.R.string.asset_dialog_attention))
            .setMessage(getString(com.dalnotec.localization.R.string.asset_dialog_no_matching_asset_exist))
            .setIcon(null)
            .setCancelable(false)
            .setIcon(0)
            .setNegativeButton(
                com.dalnotec.localization.R.string.Cancel,
                SearchAssetFragmentShowAssetNotExistsLambdaInlinedNegativeButtonClosure8x1()
            )
            .setPositiveButton(
                com.dalnotec.localization.R.string.asset_dialog_try_again,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        viewModel.onScan(isNfcEnabled = isNfcAvailable())
                        dialog.dismiss()
                    }
                })
            .create().show()
    }

    /**
     * The chosen action comes back through the listener registered in onViewCreated, not through a
     * return value.
     */
    private fun showChooseMethodScan(params: ActionsBottomSheetDialogParams) {
        ActionsBottomSheetDialog.show(parentFragmentManager, params)
    }

    private fun showNfcDisabledDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(com.dalnotec.localization.R.string.WARNING))
            .setMessage(getString(com.dalnotec.localization.R.string.NFC_not_enabled))
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(
                com.dalnotec.localization.R.string.OK,
                SearchAssetFragmentShowNfcDisabledDialogLambdaInlinedPositiveButtonClosure10x1()
            )
            .create().show()
    }



    /**
     * The NFC scan is opened on parentFragmentManager, and its tag code returns through the
     * NfcScanDialogFragment result listener.
     */
    private fun toNfcScanner() {
        flowCoordinator.goToNfcScan(parentFragmentManager)
    }

    /**
     * The barcode scan result returns through the BarcodeScannerFragment listener registered in
     * onViewCreated.
     */
    private fun toBarcodeScanner() {
        flowCoordinator.goToBarcodeScan()
    }

    /**
     * Manual picks do nothing when params are null. They use reason AFTER_MANUAL_FOUND and always
     * pass source FRAGMENT, unlike navigateToAssetDetails, which passes the launching
     * sourceScreen.
     */
    private fun navigateToDetails(asset: Asset) {
          params?.locationId?.let {
              flowCoordinator.goToAssetDetailsScreen(
                  asset = asset,
                  locationId = it,
                  listener = resultListener,
                  reason = AssetDetailFragment.Reason.AFTER_MANUAL_FOUND,
                  source =  AssetDetailFragment.SourceScreen.FRAGMENT
              )
          }
    }
    /**
     * The exit confirmation closure receives the coordinator so it can end the flow when the user
     * confirms.
     */
    private fun showExitFeatureDialog(){
        with(AssetFirstFeatureExt) {
            requireContext().openExitFeatureDialog(
                SearchAssetFragmentShowExitFeatureDialogClosure(flowCoordinator)
            )
        }
    }
    /**
     * Always steps back through the coordinator and returns false.
     */
    override fun onBackPressed(): Boolean {
        flowCoordinator.back()
        return false
    }

    /**
     * Availability is read fresh on each call rather than cached, so it reflects the device state
     * at the moment of the scan.
     */
    private fun isNfcAvailable(): Boolean {
        return nfcProvider.isNfcAvailable()
    }

    @Parcelize
    data class Params(
        val assetDetailsFragmentListener: AssetDetailFragment.AssetDetailListener?,
        val locationId: Int,
        val trade: String? = null,
        val reason: AssetDetailFragment.Reason? = null,
        val sourceScreen: AssetDetailFragment.SourceScreen
    ) : Parcelable
}
