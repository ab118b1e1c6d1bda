/*
 * Shows a bottom sheet where the user types a check item title and picks a rating system, then
 * reports the outcome to a host fragment through the Fragment Result API. newInstance packs the
 * mode flag, a starting title and the existing template titles into arguments. onViewCreated reads
 * them, fills the field and keeps the add button's enabled state in step with the text. The add
 * button and cancelling both go through onActionClick, which posts one result bundle and
 * dismisses. The host must call onAddClick and show the dialog with its own parent fragment
 * manager, so both sides share the same result store.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.databinding.DialogSiteAuditCreateNewCheckitemBinding
import com.dalnotec.toolskit.extensions.equalsIgnoreCase

class SiteAuditCreateNewCheckItemDialog :
    BottomSheetDialogFragment(R.layout.dialog_site_audit_create_new_checkitem) {

    private val binding: DialogSiteAuditCreateNewCheckitemBinding by viewBinding(CreateMethod.BIND)

    /**
     * Starts from the arguments. The first edit of the text forces it to true, so the dialog then
     * treats any change as a new item.
     */
    private var isAddNew: Boolean = true

    override fun getTheme(): Int {
        return com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isAddNew = requireArguments().getBoolean(ARGS_IS_ADD_NEW)
        val selectedTitle = requireArguments().getString(ARGS_SELECTED_TITLE)
        // A missing list becomes empty, so no title is then flagged as a duplicate.
        val comparableList = requireArguments().getStringArrayList(ARGS_COMPARABLE_TEXT) ?: emptyList()

        with(binding) {
            tvTitle.text =
                if (isAddNew) {
                    getString(com.dalnotec.localization.R.string.site_audit__add_checklist_item)
                } else {
                    getString(com.dalnotec.localization.R.string.site_audit__choose_rating_system)
                }

            // The text is set before the watcher is attached, so this prefill does not run
            // afterTextChanged. The title chosen from isAddNew therefore stays until the user
            // edits.
            etText.setText(selectedTitle)
            val text: String = etText.text.toString()
            btnAdd.isEnabled = text.isNotEmpty()

            // Only outside add mode is the prefilled title, trimmed, compared with
            // equalsIgnoreCase against the existing titles. A match shows the exists message and
            // blocks the button.
            if (comparableList.any { it.equalsIgnoreCase(text.trim()) } && !isAddNew) {
                tvMessage.text = getString(com.dalnotec.localization.R.string.site_audit__checkitem_already_exist)
                btnAdd.isEnabled = false
            }

            etText.addTextChangedListener(
                object : TextWatcher {

                    @SuppressLint("SetTextI18n")
                    override fun afterTextChanged(editable: Editable?) {
                        val text: String = editable?.toString() ?: ""
                        isAddNew = true
                        tvTitle.text = getString(com.dalnotec.localization.R.string.site_audit__add_checklist_item)
                        // Example: with existing titles ["Fire exit"], typing " Fire exit " is
                        // trimmed to a match and disables the button. Typing "   " hits the blank
                        // branch, which clears the message and disables the button.
                        when {
                            text.isBlank() -> {
                                tvMessage.text = ""
                                btnAdd.isEnabled = false
                            }
                            comparableList.any { it.equalsIgnoreCase(text.trim()) } -> {
                                tvMessage.text = getString(com.dalnotec.localization.R.string.site_audit__checkitem_already_exist)
                                btnAdd.isEnabled = false
                            }
                            else -> {
                                tvMessage.text = ""
                                btnAdd.isEnabled = true
                            }
                        }
                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Sends the untrimmed text. Only rbPassFail is read, so any other choice maps to
            // false.
            btnAdd.setOnClickListener {
                onActionClick(
                    newTitle = etText.text.toString(),
                    isPassFailRatingSystem = rbPassFail.isChecked
                )
            }
        }
    }

    /**
     * Closing by back or an outside touch still posts a result, with the current text and
     * isCanceled set. The host therefore hears about this kind of close as well as the add button.
     */
    override fun onCancel(dialog: DialogInterface) {
        onActionClick(
            newTitle = binding.etText.text.toString(),
            isPassFailRatingSystem = binding.rbPassFail.isChecked,
            isCanceled = true
        )
    }

    /**
     * Posts under one fixed key. setFragmentResult keeps only the latest bundle until a listener
     * picks it up.
     */
    private fun onActionClick(newTitle: String, isPassFailRatingSystem: Boolean, isCanceled: Boolean = false) {
        setFragmentResult(
            REQUEST_CODE_ACTIONS,
            bundleOf(
                ARGS_NEW_TITLE to newTitle,
                ARGS_RATING_SYSTEM to isPassFailRatingSystem,
                ARGS_IS_CANCELED to isCanceled
            )
        )
        dismiss()
    }

    companion object {
        private const val REQUEST_CODE_ACTIONS = "SiteAuditCreateNewCheckItemDialog.requestKey"

        private const val ARGS_IS_ADD_NEW = "ARGS_IS_ADD_NEW"
        private const val ARGS_SELECTED_TITLE = "ARGS_SELECTED_TITLE"
        private const val ARGS_COMPARABLE_TEXT = "ARGS_COMPARABLE_TEXT"

        private const val ARGS_NEW_TITLE = "ARGS_NEW_TITLE"
        private const val ARGS_RATING_SYSTEM = "ARGS_RATING_SYSTEM"
        private const val ARGS_IS_CANCELED = "ARGS_IS_CANCELED"

        fun newInstance(
            isAddNew: Boolean,
            selectedTitle: String,
            templateTitles: List<String>
        ) = SiteAuditCreateNewCheckItemDialog().apply {
            arguments = bundleOf(
                ARGS_IS_ADD_NEW to isAddNew,
                ARGS_SELECTED_TITLE to selectedTitle,
                ARGS_COMPARABLE_TEXT to templateTitles
            )
        }

        fun onAddClick(fragment: Fragment, action: (newCheckItemTitle: String, isPassFailRatingSystem: Boolean, isCanceled: Boolean) -> Unit) {
            // Listens on the given fragment's parent manager, and registering again for this key
            // replaces the earlier listener. A missing title reads as empty, and missing booleans
            // read as false.
            fragment.setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, bundle ->
                val newCheckItemTitle = bundle.getString(ARGS_NEW_TITLE) ?: ""
                val isPassFailRatingSystem = bundle.getBoolean(ARGS_RATING_SYSTEM)
                val isCanceled = bundle.getBoolean(ARGS_IS_CANCELED)

                action(newCheckItemTitle, isPassFailRatingSystem, isCanceled)
            }
        }
    }
}
