/*
 * A bottom sheet where the user enters a positive whole number as either a quantity or a dollar
 * amount, then saves it, updates it or removes it. newInstance stores the mode and an optional
 * starting QuantityUi in the arguments, and onViewCreated reads them back to preset the radio
 * buttons, text and buttons and to attach the listeners. Save posts a QuantityUi and Remove posts
 * null, both under one result key that the host subscribes to through onSaveClick. The hint and
 * title follow whichever radio button is checked.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.dialog.quantity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.databinding.DialogSiteAuditAddQuantityBinding
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.view.textwatcher.NumberTextWatcher
import com.dalnotec.localization.R as L

/**
 * This is a Dialog for working with quantity
 * for adding, edit and delete.
 */
class AddQuantityDialog : BottomSheetDialogFragment(R.layout.dialog_site_audit_add_quantity) {
    
    companion object {
        /**
         * The same key is used to post in onActionClick and to listen in onSaveClick, so both
         * sides meet only through this constant.
         */
        private const val REQUEST_CODE_ACTIONS = "CreateNewCheckListDialog.requestKey"
        private const val ARGS_IS_UPDATE_MODE = "ARGS_IS_UPDATE_MODE"
        private const val ARGS_INIT_QUANTITY_MODE = "ARGS_INIT_QUANTITY_MODE"
        private const val ARGS_QUANTITY_VALUE = "ARGS_QUANTITY_VALUE"

        /**
         * In update mode with a null model, nothing is preset and the title and hint follow the
         * layout's default radio state.
         */
        fun newInstance(
            isUpdate: Boolean,
            model: QuantityUi?
        ): AddQuantityDialog {
            return AddQuantityDialog().apply {
                arguments = bundleOf(
                    ARGS_IS_UPDATE_MODE to isUpdate,
                    ARGS_INIT_QUANTITY_MODE to model,
                )
            }
        }

        /**
         * The listener goes on the given fragment's parent FragmentManager, so the dialog must be
         * shown in that same manager for results to arrive. The action receives null when Remove
         * was pressed.
         */
        fun onSaveClick(fragment: Fragment, action: (QuantityUi?) -> Unit) {
            fragment.setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, bundle ->
                action.invoke(bundle.getParcelableArg(ARGS_QUANTITY_VALUE, QuantityUi::class.java))
            }
        }
    }

    private val binding by viewBinding<DialogSiteAuditAddQuantityBinding>(CreateMethod.BIND)

    init {
        useBlurBackgroundDelegate()
    }

    override fun getTheme(): Int = com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when the argument is absent.
        val isUpdate = requireArguments().getBoolean(ARGS_IS_UPDATE_MODE)
        val model = getParcelableArg(ARGS_INIT_QUANTITY_MODE, QuantityUi::class.java)
        setHint()
        setTitle(isUpdate)
        binding.apply {
            btnSave.setText(if (isUpdate) L.string.UPDATE else L.string.SAVE)
            btnRemove.isVisible = isUpdate
            // Clicking the radio button checks it; hint and title are then refreshed so they
            // follow the stored unit type.
            if (isUpdate && model != null) {
                // The radio click listeners are only attached further down, so performClick here
                // just checks the button and runs neither setHint nor setTitle.
                when (model.unitType) {
                    QuantityType.QUANTITY -> rbQuantity.performClick()

                    QuantityType.MONEY -> rbMoney.performClick()
                    else -> {}
                }
                setHint()
                setTitle(isUpdate)
                // The text watchers are added after setText, so the initial text would not trigger
                // afterTextChanged; the button state is set here instead.
                btnSave.isEnabled = setSaveEnabled(model.value)
                etText.setText(model.value.toString())
            }
            etText.addTextChangedListener(object : NumberTextWatcher() {
                override fun onValid(isValid: Boolean, charSequence: CharSequence) {}
            })
            etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // For example, "12" enables Save, while "", "0", "-3" or a number beyond Int
                    // range (toIntOrNull gives null) disable it.
                    btnSave.isEnabled = setSaveEnabled(s.toString().toIntOrNull())
                    btnSave.invalidate()
                }
            })

            btnCancel.setOnClickListener { dismiss() }

            // Builds the result from the current radio state and text at the moment of the click.
            btnSave.setOnClickListener { onActionClick(getQuantityValue()) }

            // A null result tells the host to delete the entry.
            btnRemove.setOnClickListener { onActionClick(null) }

            rbQuantity.setOnClickListener {
                setHint()
                setTitle(isUpdate)
            }
            rbMoney.setOnClickListener {
                setHint()
                setTitle(isUpdate)
            }
        }
    }

    /**
     * Gives true only for a non-null value above zero, so 5 gives true and 0, -1 or null give
     * false.
     */
    @VisibleForTesting
    fun setSaveEnabled(value: Int?) = value != null && value > 0

    private fun getQuantityValue(): QuantityUi {
        binding.apply {
            // Falls back to 0 if the text cannot be parsed, though Save is disabled in that case.
            val value = etText.text.toString().toIntOrNull() ?: 0
            // Picks a string resource id first, then maps it to localized text; if neither button
            // is checked, Quantity is used.
            val unitTitle = when {
                rbQuantity.isChecked -> L.string.Quantity
                rbMoney.isChecked -> L.string.Dollars
                else -> L.string.Quantity
            }
            val unitTitleValue = when (unitTitle) {
                L.string.Quantity -> getString(L.string.Quantity)
                L.string.Dollars -> getString(L.string.Dollars)
                else -> getString(L.string.Quantity)
            }
            // MONEY only when rbMoney is checked, otherwise QUANTITY, which matches the unit title
            // fallback above.
            val mode = if (rbMoney.isChecked) QuantityType.MONEY else QuantityType.QUANTITY

            return QuantityUi(unitTitleValue, mode, value)
        }
    }

    /**
     * When no radio button is checked, the existing hint is left unchanged.
     */
    private fun setHint() {
        binding.apply {
            when {
                rbQuantity.isChecked -> etText.setHint(L.string.Quantity)
                rbMoney.isChecked -> etText.setHint(L.string.Dollars)
            }
        }
    }

    /**
     * Chooses one of four titles from the unit and the mode; when neither button is checked, the
     * title is not touched.
     */
    private fun setTitle(isUpdate: Boolean) {
        binding.apply {
            when {
                rbQuantity.isChecked -> tvTitle.setText(
                    when {
                        isUpdate -> L.string.update_quantity_title
                        else -> L.string.Add_Quantity_title
                    }
                )
                rbMoney.isChecked -> tvTitle.setText(
                    when {
                        isUpdate -> L.string.update_dollars_title
                        else -> L.string.add_dollars_title
                    }
                )
            }
        }
    }

    private fun onActionClick(quantity: QuantityUi?) {
        // The result is posted before dismissing, so the host's listener receives it even though
        // the dialog closes immediately afterwards.
        setFragmentResult(
            REQUEST_CODE_ACTIONS, bundleOf(ARGS_QUANTITY_VALUE to quantity)
        )
        dismiss()
    }
}
