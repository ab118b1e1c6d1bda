/*
 * A bottom sheet edits an NTE subtotal. It prefills three decimal fields from its arguments and
 * returns the edited amounts through the fragment result API. Each field's watcher updates its own
 * validity flag and calls validateScreen, so Save is enabled only while all three flags are true.
 * onSave parses the fields, totals them and posts an NteSubtotal. The caller must register
 * onSelectSubtotal on its fragment to receive that result.
 */
package com.dalnotec.presentation.ui.workorder.editors

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.commonfeatures.R as scfeaturesR
import com.dalnotec.databinding.DialogEditNteSubtotalBinding
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.application.tools.extension.getDigitsKeyListenerForDecimal
import com.dalnotec.scsdk.domain.models.Currency
import com.dalnotec.scsdk.domain.models.NteSubtotal
import com.dalnotec.toolskit.extensions.formatToCurrency
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.view.textwatcher.NumberTextWatcher

class EditNteSubtotalDialog : BottomSheetDialogFragment(R.layout.dialog_edit_nte_subtotal){

    private val binding: DialogEditNteSubtotalBinding by viewBinding(CreateMethod.BIND)

    /**
     * The flags start true, so Save stays enabled until a watcher reports an invalid value.
     */
    private var isSubtotalValid = true
    private var isTaxValid = true
    private var isTax2Valid = true

    companion object {
        fun newInstance(
            subtotal: Float?,
            tax: Float?,
            tax2: Float?,
            currency: Currency?
        ): EditNteSubtotalDialog = EditNteSubtotalDialog().apply {
            // Null amounts are stored as null entries, and Bundle.getFloat later reads them back
            // as 0f.
            arguments = bundleOf(
                ARG_SUBTOTAL to subtotal,
                ARG_TAX to tax,
                ARG_TAX2 to tax2,
                ARG_CURRENCY to currency
            )
        }

        /**
         * Registers the receiving side on the calling fragment. The action runs only when the
         * bundle holds a non-null NteSubtotal under RESULT_KEY.
         */
        fun Fragment.onSelectSubtotal(action: (NteSubtotal) -> Unit) {
            setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, bundle ->
                bundle.getParcelableArg<NteSubtotal>(RESULT_KEY)?.let(action)
            }
        }

        private const val ARG_SUBTOTAL = "EditNteSubtotalDialog.ARG_SUBTOTAL"
        private const val ARG_TAX = "EditNteSubtotalDialog.ARG_TAX"
        private const val ARG_TAX2 = "EditNteSubtotalDialog.ARG_TAX2"
        private const val ARG_CURRENCY = "EditNteSubtotalDialog.ARG_CURRENCY"
        /**
         * onSave and onSelectSubtotal must both use this key, or the result never reaches the
         * caller.
         */
        private const val REQUEST_CODE_ACTIONS = "EditNteSubtotalDialog.requestKey"
        private const val RESULT_KEY = "EditNteSubtotalDialog.RESULT_KEY"
    }

    init {
        useBlurBackgroundDelegate()
    }

    override fun getTheme(): Int = scfeaturesR.style.Scfeatures_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One decimal key listener instance is shared by all three fields.
        val digitsKeyListener = getDigitsKeyListenerForDecimal()

        binding.etSubtotal.addTextChangedListener(
            object : NumberTextWatcher() {
                override fun onValid(isValid: Boolean, charSequence: CharSequence) {
                    isSubtotalValid = isValid
                    validateScreen()
                }
            }
        )
        binding.etSubtotal.keyListener = digitsKeyListener

        binding.etTax.addTextChangedListener(
            object : NumberTextWatcher() {
                override fun onValid(isValid: Boolean, charSequence: CharSequence) {
                    isTaxValid = isValid
                    validateScreen()
                }
            }
        )
        binding.etTax.keyListener = digitsKeyListener

        binding.etTax2.addTextChangedListener(
            object : NumberTextWatcher() {
                override fun onValid(isValid: Boolean, charSequence: CharSequence) {
                    isTax2Valid = isValid
                    validateScreen()
                }
            }
        )
        binding.etTax2.keyListener = digitsKeyListener

        binding.btnSave.setOnClickListener { onSave() }
        binding.btnCancel.setOnClickListener { dismiss() }

        // The watchers are attached before these setText calls, so the prefilled text passes
        // through them as well. A null argument shows as a formatted zero.
        binding.etSubtotal.setText(arguments?.getFloat(ARG_SUBTOTAL).formatToCurrency())
        binding.etTax.setText(arguments?.getFloat(ARG_TAX).formatToCurrency())
        binding.etTax2.setText(arguments?.getFloat(ARG_TAX2).formatToCurrency())

        val currencyCode = getParcelableArg<Currency>(ARG_CURRENCY)?.alphabeticalCode?.uppercase()
        // With no currency argument, currencyCode is null, so the second tax field stays hidden.
        val isCadCurrency = currencyCode == "CAD"

        // The second tax field is only shown for Canadian dollars
        binding.tvTax2.isVisible = isCadCurrency
        binding.etTax2.isVisible = isCadCurrency
    }

    /**
     * Save is disabled as soon as any one field is reported invalid.
     */
    private fun validateScreen() {
        binding.btnSave.isEnabled = isSubtotalValid && isTaxValid && isTax2Valid
    }

    private fun onSave() {
        // A null parse result counts as 0, so an unparseable field adds nothing to the total.
        val subtotal = binding.etSubtotal.text?.toString()?.parseLocalizedFloat() ?: 0F
        val tax = binding.etTax.text?.toString()?.parseLocalizedFloat() ?: 0F
        // The second tax field is read even when it is hidden, so its prefilled value still counts
        // toward the total.
        val tax2 = binding.etTax2.text?.toString()?.parseLocalizedFloat() ?: 0F

        // The first value is the sum of the three amounts. For example, subtotal 100, tax 5 and
        // tax2 7.5 give 112.5, while the details keep each part separately.
        setFragmentResult(
            REQUEST_CODE_ACTIONS, bundleOf(
                RESULT_KEY to NteSubtotal(
                    subtotal + tax + tax2,
                    NteSubtotal.NteSubtotalDetails(
                        tax = tax,
                        tax2 = tax2,
                        subtotal = subtotal
                    )
                )
            )
        )
        // The sheet is dismissed only after the result has been posted.
        dismiss()
    }
}
