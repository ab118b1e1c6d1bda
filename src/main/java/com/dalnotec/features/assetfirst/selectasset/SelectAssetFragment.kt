/*
 * Screen fragment that passes each user action (toolbar, spinners, search text, list scrolling,
 * scan button, dialog and scanner results) to SelectAssetViewModel and renders what comes back.
 * ViewState slices flow through the watcher into views and three adapters. One-shot Events drive
 * navigation through AssetFirstFlowCoordinator, as well as dialogs, progress and the camera.
 * Params arrive in the arguments bundle built by invoke, and the view model can only be created
 * after onCreate has injected its factory. Taking a photo is a chain: the permission request, a
 * temp file with a FileProvider uri, then the TakePicture result handed back to the view model.
 */
package com.dalnotec.features.assetfirst.selectasset

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentAssetFirstSelectAssetBinding
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt
import com.dalnotec.features.assetfirst.common.timestamp
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.assetfirst.selectasset.adapter.AssetGroupAdapter
import com.dalnotec.features.assetfirst.selectasset.adapter.AssetPagedAdapter
import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStatesAdapter as PagingStatesAdapter
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModelFactory
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.AssetNotExistDialogFragment
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scui.decorators.SQUIMarginItemDecoration
import com.dalnotec.scui.ui.utils.hideIme
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.showToast
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.io.File
import javax.inject.Inject

/**
 * Progress dialogs come from ProgressDelegateImpl by delegation, so startProgress and stopProgress
 * in the event handler are that object's methods.
 */
class SelectAssetFragment : Fragment(R.layout.fragment_asset_first_select_asset),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Binds to the view already inflated from the layout passed to the Fragment constructor
     * instead of inflating a second one.
     */
    private val binding: FragmentAssetFirstSelectAssetBinding by viewBinding(CreateMethod.BIND)

    /**
     * Both callbacks receive viewModel, so actions on group rows reach the view model without
     * passing through the fragment.
     */
    private val adapterAssetGroup: AssetGroupAdapter by viewLifecycleAware {
        AssetGroupAdapter(
            SelectAssetFragmentAdapterAssetGroupClosure2x1(viewModel),
            SelectAssetFragmentAdapterAssetGroupClosure2x2(viewModel)

        )
    }

    /**
     * Paged asset rows, placed first in the ConcatAdapter built in onViewCreated; its callbacks
     * also receive viewModel.
     */
    private val assetAdapter: AssetPagedAdapter by viewLifecycleAware {
        AssetPagedAdapter(
            SelectAssetFragmentAssetAdapterClosure2x1(viewModel),
            SelectAssetFragmentAssetAdapterClosure2x2(viewModel)
        )
    }

    /**
     * Rows for paging states, filled from the adapterStates slice and placed after the assets in
     * the ConcatAdapter.
     */
    private val pagingAdapter: PagingStatesAdapter by viewLifecycleAware {
        SelectAssetFragmentPagingAdapterClosure2()
    }

    /**
     * Read lazily from the ARGS_PARAMS bundle entry written by invoke; it is first needed when the
     * viewModel factory runs.
     */
    private val params: AssetFirstParams by lazy { getValueNonNull(ARGS_PARAMS) }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. The Boolean tells whether the camera saved an image at
     * the uri passed to launch; the view model pairs it with the uri stored earlier by
     * setPhotoUri.
     */
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        viewModel.onPhotoResult(isSuccess)
    }
    /**
     * Launched by the CheckCameraPermission event with only the CAMERA permission. The first and
     * last lambdas report to the view model, and the middle one shows a dialog instead.
     */
    private val requestCameraPermissions by requestMultiplePermissions(
        {
            viewModel.onGrantedTakePhoto()
        },
        {
            // Explains that not all requested permissions were granted
            MaterialAlertDialogBuilder(requireActivity()).apply {
                setTitle(getString(R.string.app_name))
                setMessage(getString(LocalizationR.string.not_all_permissions))
                setIcon(null)
                setCancelable(true)
                setIcon(0)

                setPositiveButton(
                    LocalizationR.string.OK,
                    SelectAssetFragmentRequestCameraPermissionsInvokeLambdaInlinedPositiveButtonClosure3x2x1(this@SelectAssetFragment)
                )
                setNegativeButton(
                    LocalizationR.string.CANCEL,
                    SelectAssetFragmentRequestCameraPermissionsInvokeLambdaInlinedNegativeButtonClosure3x2x1(this@SelectAssetFragment)
                )

                show()

            }.create()
        },
        onNonGranted = { viewModel.onNonGrantedTakePhoto() }
    )

    /**
     * Lazy: the factory lambda runs on first access, which must come after onCreate has injected
     * factory, or the lateinit throws UninitializedPropertyAccessException. Every use in
     * onViewCreated and its callbacks happens later than that.
     */
    internal val viewModel: SelectAssetViewModel by viewModels {
        factory.create(params)
    }
    /**
     * Each closure receives one slice of ViewState and copies it into one view or adapter; render
     * in onViewCreated attaches this watcher to the view lifecycle.
     */
    private val watcher = viewStateWatcher<SelectAssetViewModel.ViewState> {

        SelectAssetFragmentWatcherClosure1x1 { dashboard ->
            binding.spinnerDashboard.text = dashboard
        }

        // step is a pair: first holds the screen name label text and second the step number label
        // text.
        SelectAssetFragmentWatcherClosure1x3 { step ->
            binding.stepView.apply {
                screenNameLabel.text = step.first
                stepNumberLabel.text = step.second
            }
        }

        SelectAssetFragmentWatcherClosure1x5 { assetGroups ->
            adapterAssetGroup.submitList(assetGroups)
        }

        SelectAssetFragmentWatcherClosure1x7 { assetsList ->
            assetAdapter.submitList(assetsList)
        }

        SelectAssetFragmentWatcherClosure1x9 { adapterStates ->
            pagingAdapter.submitList(adapterStates)
        }

        SelectAssetFragmentWatcherClosure1x11 { isVisible ->
            binding.imageScan.isVisible = isVisible
        }

        SelectAssetFragmentWatcherClosure1x13 { noResult ->
            binding.noResult.isVisible = noResult
        }

        SelectAssetFragmentWatcherClosure1x15 { reason ->
            binding.reasonView.text = reason
        }
    }

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    @Inject
    lateinit var factory: SelectAssetViewModelFactory.Factory

    /**
     * Holds the argument key, the pieces used to name photo files and the FileProvider authority
     * for camera uris.
     */
    companion object {
        private const val ARGS_PARAMS = "ARGS_PARAMS"

        private const val IMAGE_NAME_DELIMITER = "_"
        private const val IMAGE_SUFFIX = "_img"
        private const val JPG_EXT = ".jpg"
        private const val AUTHORITY = "com.dalnotec.fileprovider"

        /**
         * Use this instead of the constructor so params survive recreation: the system rebuilds
         * fragments with the no-arg constructor and restores their arguments.
         */
        operator fun invoke(params: AssetFirstParams) = SelectAssetFragment().apply {
            arguments = bundleOf(
                ARGS_PARAMS to params
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills flowCoordinator and factory. It must run before anything touches viewModel, and
        // the component is looked up by provideComponentId.
        FeatureAssetFirstComponent.get(provideComponentId()).inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            toolbar.apply {
                setNavigationOnClickListener {
                    flowCoordinator.back()
                }
                // Returns true only for close_action, so other menu items are left unhandled.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.close_action -> {
                            with(AssetFirstFeatureExt) {
                                // Closing asks for confirmation first through
                                // openExitFeatureDialog, which receives flowCoordinator.
                                requireContext().openExitFeatureDialog(SelectAssetFragmentOnViewCreatedClosure1x1x2x1(flowCoordinator))
                            }
                            true
                        }
                        else -> false
                    }
                }
            }

            spinnerSelectView.setOnSingleClickListener {
                viewModel.onSpinnerFlowTypeClicked()
            }

            spinnerDashboard.setOnSingleClickListener {
                viewModel.onSpinnerDashBoardClicked()
            }

            rvAssetGroups.apply {
                adapter = adapterAssetGroup
                addItemDecoration(
                    SQUIMarginItemDecoration(
                        itemVerticalMarginDp = 8
                    )
                )
            }

            assetsView.apply {
                setHasFixedSize(false)
                // Assets come first and paging state rows after them, so those rows appear below
                // the last asset.
                adapter = ConcatAdapter(assetAdapter, pagingAdapter)
                // When the last item becomes visible, onScrollDown is called; in this fragment it
                // is the only signal to the view model that the list was scrolled to its end.
                onLastItemVisibility {
                    viewModel.onScrollDown()
                }
            }

            searchEdittext.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) { /*nop*/ }
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { /*nop*/
                    }

                    // Fires on every keystroke with the whole current text, not just the changed
                    // range; the fragment does no debouncing of its own.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.onSearch(s.toString())
                    }
                })
                // Returning false keeps the default Done handling in place; this listener only
                // hides the keyboard.
                setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideIme(v)
                    }
                    return@setOnEditorActionListener false
                }
            }

            imageScan.setOnClickListener {
                viewModel.onScanClicked()
            }
        }

        // Both state and events are bound to viewLifecycleOwner, so collection stops when the view
        // is destroyed even though the fragment itself may live on.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SelectAssetViewModel.Event.ToCreateWorkOrderStandard -> {
                    requireActivity().finish()
                    flowCoordinator.toCreateWorkOrderStandard(
                        locationId = event.locationId,
                        dashboards = event.dashboards,
                        subscriberId = event.subscriberId
                    )
                }
                // Opens the same scanner destination as the QR_CODE choice in the actions sheet
                // below.
                SelectAssetViewModel.Event.BarcodeScan -> flowCoordinator.toBarcodeScanner()
                is SelectAssetViewModel.Event.ChooseScanMethod -> flowCoordinator.toActionsBottomSheetDialog(
                    parentFragmentManager,
                    event.params
                )
                is SelectAssetViewModel.Event.NavigateToSelectIssue -> flowCoordinator.toSelectIssue(
                    event.params
                )
                // Starts the permission chain; the outcome comes back through the callbacks of
                // requestCameraPermissions, not through this event.
                SelectAssetViewModel.Event.CheckCameraPermission -> requestCameraPermissions.launch(
                    arrayOf(Manifest.permission.CAMERA)
                )
                // takePhoto sets up the file and both uris before the camera opens.
                SelectAssetViewModel.Event.TakePhoto -> takePhoto()
                is SelectAssetViewModel.Event.ShowSimpleDialog -> showSimpleDialog(event.params)
                SelectAssetViewModel.Event.AssetNotExists -> showAssetNotExist()
                SelectAssetViewModel.Event.ToNfcScan -> flowCoordinator.toNfcScanDialog(
                    parentFragmentManager
                )
                SelectAssetViewModel.Event.ShowCancelableDialog -> showCancelableDialog()
                // Both progress events go to the ProgressDelegate methods, with the dialog shown
                // in parentFragmentManager.
                SelectAssetViewModel.Event.HideProgressDialog -> stopProgress()
                is SelectAssetViewModel.Event.ShowProgressDialog -> startProgress(
                    fm = parentFragmentManager,
                    text = event.text,
                    canCancel = event.isCanCancel
                )
                SelectAssetViewModel.Event.ResetRecyclerPosition -> {
                    binding.assetsView.resetPosition()
                }
                SelectAssetViewModel.Event.ToNfcScanNotAvailable -> nfcNotAvailable()
            }
        }

        // Action ids that match neither case fall through the when with no effect. QR opens the
        // scanner directly, while NFC goes through the view model first.
        with(ActionsBottomSheetDialog) {
            setActionClickListener { actionId ->
                when (actionId) {
                    ScanAction.QR_CODE.id -> flowCoordinator.toBarcodeScanner()
                    ScanAction.NFC.id -> viewModel.onNfcCodeMethodChoose()
                }
            }
        }

        // item is the entry reported by the SimpleItemSelectDialog opened in showSimpleDialog.
        with(SimpleItemSelectDialog) {
            onSimpleItemSelect { _, item ->
                viewModel.onSelectedDashboard(item)
            }
        }

        // These listeners are registered again on every view creation. Barcode and NFC results
        // both go to onScanResult, so a scanned tag and an NFC code are handled the same way.
        with(BarcodeScannerFragment) {
            setBarcodeScannerFragmentResultListener { assetTag ->
                viewModel.onScanResult(assetTag)
            }
        }

        with(NfcScanDialogFragment) {
            setNfcScanDialogFragmentResultListener { code ->
                viewModel.onScanResult(code)
            }
        }
    }

    private fun showSimpleDialog(params: SimpleSelectorParams) {
        SimpleItemSelectDialog.show(parentFragmentManager, params)
    }

    /**
     * Not cancelable: only the continue button closes this dialog.
     */
    private fun showCancelableDialog() {
        MaterialAlertDialogBuilder(requireActivity()).apply {
            setTitle(null)
            setMessage(getString(LocalizationR.string.asset_first__wo_cant_be_created))
            setIcon(null)
            setCancelable(false)
            setIcon(0)

            setPositiveButton(
                LocalizationR.string.asset_first__dialog_continue,
                SelectAssetFragmentShowCancelableDialogLambdaInlinedPositiveButtonClosure14x1()
            )

            show()

        }.create()
    }

    /**
     * Shown for ToNfcScanNotAvailable; like the cancelable dialog, only its single button closes
     * it.
     */
    private fun nfcNotAvailable() {
        MaterialAlertDialogBuilder(requireActivity()).apply {
            setTitle(getString(LocalizationR.string.WARNING))
            setMessage(getString(LocalizationR.string.NFC_not_enabled))
            setIcon(null)
            setCancelable(false)
            setIcon(0)

            setPositiveButton(
                LocalizationR.string.OK,
                SelectAssetFragmentNfcNotAvailableLambdaInlinedPositiveButtonClosure17x1()
            )

            show()

        }.create()
    }

    /**
     * Try again calls onScanClicked, the same entry point as the scan icon. The dialog is tagged
     * with the class simple name.
     */
    private fun showAssetNotExist() {
        AssetNotExistDialogFragment.getInstance().apply {
            setTryAgainCallbackCallback { viewModel.onScanClicked() }
        }.show(parentFragmentManager, AssetNotExistDialogFragment::class.simpleName)
    }

    /**
     * Stores the plain file uri in the view model before launching, so the path is known when
     * onPhotoResult arrives. The camera app gets the content uri from FileProvider instead,
     * because it writes the file from another process. If no file can be made, nothing is
     * launched.
     */
    private fun takePhoto() {
        createImageFile()?.let { photo ->
            val uri = FileProvider.getUriForFile(
                requireContext(),
                AUTHORITY,
                photo
            )

            viewModel.setPhotoUri(photo.toUri())

            camera.launch(uri)
        }
    }

    private fun createImageFile(): File? {
        // Any exception from createTempFile is caught: the user gets a toast and null is returned,
        // which takePhoto treats as no photo. If getExternalFilesDir returns null, createTempFile
        // falls back to the system temp directory.
        return runCatching {
            File.createTempFile(
                createImageFileName(),
                JPG_EXT,
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        }.getOrElse {
            requireContext().showToast(LocalizationR.string.asset_first__could_not_create_file)

            null
        }

    }

    /**
     * Used as the createTempFile prefix, with IMAGE_SUFFIX placed first. If timestamp were 1234,
     * the prefix is _img1234_, and createTempFile appends random digits and then JPG_EXT, for
     * example _img1234_5678.jpg.
     */
    private fun createImageFileName(): String {
        return "${IMAGE_SUFFIX}${timestamp}${IMAGE_NAME_DELIMITER}"
    }
}
