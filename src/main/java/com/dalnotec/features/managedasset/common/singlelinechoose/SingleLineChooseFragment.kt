/*
 * Shows a single text field for entering one value, optionally filled by an NFC or barcode scan,
 * and returns the chosen item to the caller through the fragment result API. The arguments given
 * to newInstance are read lazily into params, and params feeds the view model factory. The view
 * model's state is drawn by watcher, which maps each state property to one view setting. Edits,
 * the Done key and the submit button call the view model, and its events drive navigation, dialogs
 * and the final SendResult. Scan results come back through listeners registered in onViewCreated
 * and are passed to onScanResult.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.databinding.FragmentSingleLineChooseBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.common.model.SelectedItem
import com.dalnotec.features.managedasset.common.model.SingleLineChooseUiData
import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModel
import com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel.SingleLineChooseViewModelFactory
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.scsdk.application.tools.extension.getDigitsKeyListenerForDecimal
import com.dalnotec.scui.filters.DecimalDigitsInputFilter
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.showSoftKeyboard
import javax.inject.Inject

class SingleLineChooseFragment : Fragment(R.layout.fragment_single_line_choose) {

    @Inject
    lateinit var factory: SingleLineChooseViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * Read on first use, which happens when the view model is first built. The arguments must hold
     * a SingleLineChooseUiData under ARGUMENTS, and newInstance puts it there.
     */
    private val params by lazy {
        getValueNonNull<SingleLineChooseUiData>(ARGUMENTS).value
    }

    private val binding by viewBinding(FragmentSingleLineChooseBinding::bind)

    /**
     * Built by the injected factory, so the injection in onCreate must run before this delegate is
     * first read in onViewCreated.
     */
    private val viewModel: SingleLineChooseViewModel by viewModels {
        factory.create(params)
    }

    /**
     * Each entry applies one ViewState property to the views, so this watcher touches binding and
     * is only rendered while the view exists.
     */
    private val watcher = viewStateWatcher<SingleLineChooseViewModel.ViewState> {
        (SingleLineChooseViewModel.ViewState::title) {
            binding.toolbar.title = it
        }

        (SingleLineChooseViewModel.ViewState::text) { text ->
            binding.textInput.editText?.also { edit ->
                if (edit.text.toString() != text) {
                    // The text is set only when it differs from what the field holds. setText
                    // fires the watcher added in onViewCreated, which reports the text back to the
                    // view model. Writing the same text again would also move the cursor while the
                    // user types.
                    edit.setText(text)
                    // setText leaves the cursor at the start, so it is moved past the last
                    // character. For "12.5" the selection becomes 4.
                    edit.setSelection(edit.text.length)
                }
            }
        }

        (SingleLineChooseViewModel.ViewState::textHint) {
            binding.textInput.hint = it
        }

        (SingleLineChooseViewModel.ViewState::textError) {
            binding.textInput.error = it
        }

        (SingleLineChooseViewModel.ViewState::inputType) {
            binding.textInput.editText?.inputType = it
        }

        (SingleLineChooseViewModel.ViewState::isNumberDecimal) {
            // Turns on decimal entry: a digits key listener, an extra text watcher, and a
            // DecimalDigitsInputFilter built from MAX_DIGITS_BEFORE_ZERO and
            // MAX_DIGITS_AFTER_ZERO. The filter is appended, so filters already on the field stay
            // in force.
            if (it) {
                binding.textInput.editText?.apply {
                    keyListener = getDigitsKeyListenerForDecimal()
                    addTextChangedListener(SingleLineChooseFragmentWatcherClosure1x12x1x1())
                    filters = filters + DecimalDigitsInputFilter(
                        MAX_DIGITS_BEFORE_ZERO,
                        MAX_DIGITS_AFTER_ZERO
                    )
                }
            }
        }

        (SingleLineChooseViewModel.ViewState::maxLength) { maxLength ->
            maxLength?.let { length ->
                binding.textInput.editText?.apply {
                    // Appending keeps any decimal filter added above. With maxLength 10, a
                    // LengthFilter(10) blocks input past ten characters, and a null maxLength adds
                    // nothing.
                    filters = this.filters + InputFilter.LengthFilter(length)
                }
            }
        }

        (SingleLineChooseViewModel.ViewState::isCounterEnabled) {
            binding.textInput.isCounterEnabled = it
        }

        (SingleLineChooseViewModel.ViewState::counterMaxLength) {
            // A null counter length falls back to zero through orZero.
            binding.textInput.counterMaxLength = it.orZero()
        }

        (SingleLineChooseViewModel.ViewState::isSubmitActionEnabled) {
            binding.submitAction.isEnabled = it
        }

        (SingleLineChooseViewModel.ViewState::isEditable) { visible ->
            with(binding) {
                // One flag drives both views. A read-only screen disables the field and hides the
                // submit button instead of disabling it.
                textInput.isEnabled = visible
                submitAction.isVisible = visible
            }
        }

        (SingleLineChooseViewModel.ViewState::isSearchActionVisible) {
            binding.toolbar.setSearchActionVisible(it)
        }

        (SingleLineChooseViewModel.ViewState::isScanActionVisible) {
            binding.toolbar.setScanActionVisible(it)
        }
    }

    // region lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory and flowCoordinator from the feature component for this fragment's id.
        // Both are lateinit, so this must come before any use of viewModel or navigation.
        FeatureManagedAssetComponent[provideComponentId()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            setNavigationOnClickListener { flowCoordinator.back() }

            onScanClick = { viewModel.onScanClicked() }
        }

        binding.submitAction.setOnClickListener {
            binding.root.hideSoftKeyboard()
            // The keyboard is hidden first, then the view model gets the field's current text as a
            // string.
            viewModel.onSubmitResult(binding.textInput.editText?.text.toString())
        }

        binding.textInput.editText?.apply {
            // Done on the keyboard submits the same way as the button and returns true to consume
            // the action. Any other action returns false and keeps its default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.root.hideSoftKeyboard()
                    viewModel.onSubmitResult(binding.textInput.editText?.text.toString())
                    true
                } else false
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Each change, whether typed or set by the watcher, is reported as the field's
                    // full current text.
                    viewModel.onTextChanged(text = s.toString())
                }
            })

            // Opens the keyboard on the field as soon as the view is created.
            showSoftKeyboard()
        }

        // Rendering and event collection are bound to viewLifecycleOwner, so they follow the
        // view's lifecycle rather than the fragment's.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SingleLineChooseViewModel.Event.ToNfcScan -> flowCoordinator.goToNfcScan(
                    parentFragmentManager
                )

                is SingleLineChooseViewModel.Event.ShowErrorDialog -> requireContext().showErrorDialog(
                    message = event.message
                )

                is SingleLineChooseViewModel.Event.ToBarCodeScan -> flowCoordinator.goToBarcodeScanner()
                is SingleLineChooseViewModel.Event.ShowScanChoiceDialog -> ActionsBottomSheetDialog.show(
                    fragmentManager = parentFragmentManager,
                    params = event.params
                )

                is SingleLineChooseViewModel.Event.SendResult -> {
                    // The selected item goes under ARGUMENTS in a bundle sent with REQUEST_KEY,
                    // which parseResult reads back. The result is set before back() leaves this
                    // screen.
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(ARGUMENTS to event.selectedItem)
                    )
                    flowCoordinator.back()
                }

                is SingleLineChooseViewModel.Event.TextRequestFocus -> {
                    binding.textInput.editText?.requestFocus()
                }
            }
        }

        with(ActionsBottomSheetDialog) {
            // Maps the chosen action id to a scan route: QR_CODE goes to the barcode scanner and
            // NFC goes to the NFC dialog. Other ids are ignored.
            setActionClickListener { action ->
                if (action == ScanAction.QR_CODE.id) {
                    viewModel.onBarcodeScanClicked()
                } else if (action == ScanAction.NFC.id) {
                    viewModel.onButtonNfcClicked()
                }
            }
        }

        // listens to nfc scanner dialog results
        with(NfcScanDialogFragment) {
            setNfcScanDialogFragmentResultListener {
                // NFC and barcode results both go to onScanResult, so the view model handles them
                // through one entry point.
                viewModel.onScanResult(it)
            }
        }

        // listens to bar-code scanner fragment results
        with(BarcodeScannerFragment) {
            setBarcodeScannerFragmentResultListener {
                viewModel.onScanResult(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the fragment stops.
        binding.textInput.editText?.hideSoftKeyboard()
    }

    // endregion

    companion object {
        /**
         * Callers listen for results under this key and decode the bundle with parseResult.
         */
        const val REQUEST_KEY = "SINGLE_LINE_CHOOSE_FRAGMENT_REQUEST_KEY"

        /**
         * Serves both as the argument key for SingleLineChooseUiData and as the result key for
         * SelectedItem.
         */
        private const val ARGUMENTS = "SingleLineChooseFragment.SingleLineChooseUiData"

        /**
         * Passed as the first and second limits of DecimalDigitsInputFilter when decimal entry is
         * on.
         */
        private const val MAX_DIGITS_BEFORE_ZERO = 40
        private const val MAX_DIGITS_AFTER_ZERO = 2

        fun newInstance(data: SingleLineChooseUiData): SingleLineChooseFragment {
            return SingleLineChooseFragment().apply {
                arguments = bundleOf(
                    ARGUMENTS to data
                )
            }
        }

        /**
         * The bundle must be one sent by the SendResult handler, since the SelectedItem is read
         * from the same ARGUMENTS key.
         */
        fun parseResult(bundle: Bundle): SelectedItem {
            return bundle.getRequiredParcelableArg(ARGUMENTS, SelectedItem::class.java)
        }
    }
}
