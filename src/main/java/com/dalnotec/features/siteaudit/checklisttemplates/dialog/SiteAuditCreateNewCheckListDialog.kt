/*
 * Bottom-sheet dialog that asks for a new checklist title and refuses blank titles or ones
 * matching an existing title. newInstance packs the existing titles, the prefill text and optional
 * labels into arguments. onViewCreated reads them, attaches validation to text changes and then
 * prefills the field, so the prefill is validated too. The add button posts the typed text as a
 * fragment result and closes the sheet; onAddClick registers the receiving side, which has to use
 * the same FragmentManager the dialog is shown in.
 */
package com.dalnotec.features.siteaudit.checklisttemplates.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.databinding.DialogSiteAuditCreateNewChecklistBinding
import com.dalnotec.toolskit.extensions.equalsIgnoreCase

class SiteAuditCreateNewCheckListDialog :
    BottomSheetDialogFragment(R.layout.dialog_site_audit_create_new_checklist) {

    private val binding by viewBinding<DialogSiteAuditCreateNewChecklistBinding>()

    override fun getTheme(): Int = com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing list falls back to empty, so only the blank check can disable the button.
        val comparableList = requireArguments().getStringArrayList(ARGS_COMPARABLE_TEXT) ?: emptyList()
        val dialogTitle = requireArguments().getString(ARGS_DIALOG_TITLE)
        val actionTitle = requireArguments().getString(ARGS_DONE_ACTION_TITLE)
        val editText = requireArguments().getString(ARGS_FIRST_TITLE).orEmpty()

        with(binding) {
            // A blank or missing label leaves the text from the layout in place.
            if (!dialogTitle.isNullOrBlank()) {
                tvTitle.text = dialogTitle
            }

            if (!actionTitle.isNullOrBlank()) {
                btnAdd.text = actionTitle
            }

            // This state lasts only until the setText below, which fires the listener and sets the
            // final enabled state.
            val isEnableActionButton = etText.text.toString().isNotEmpty()
            btnAdd.isEnabled = isEnableActionButton

            // The listener is attached before the prefill so that the prefilled title goes through
            // the same checks.
            etText.doOnTextChanged { _, _, _, _ ->
                val newTitle = etText.text?.toString().orEmpty()
                when {
                    newTitle.isBlank() -> {
                        tvMessage.text = ""
                        btnAdd.isEnabled = false
                    }
                    // Each existing title is compared with equalsIgnoreCase against the trimmed
                    // input, so " Roof " is checked as "Roof".
                    comparableList.any { it.equalsIgnoreCase(newTitle.trim()) } -> {
                        tvMessage.text = getString(
                            com.dalnotec.localization.R.string.site_audit__checklist_already_exist
                        )
                        btnAdd.isEnabled = false
                    }
                    else -> {
                        tvMessage.text = ""
                        btnAdd.isEnabled = true
                    }
                }
            }

            etText.setText(editText)
            btnAdd.setOnClickListener {
                // The text is sent untrimmed, even though the duplicate check used the trimmed
                // form.
                onActionClick(etText.text.toString())
            }
        }
    }

    private fun onActionClick(newTitle: String) {
        setFragmentResult(
            REQUEST_CODE_ACTIONS,
            bundleOf(
                ARGS_NEW_TITLE to newTitle
            )
        )
        // The sheet is dismissed only after the result is posted, so the listener receives the
        // title even though the dialog closes.
        this.dismiss()
    }

    companion object {
        fun newInstance(
            firstTitle: String,
            titles: List<String>,
            dialogTitle: String? = null,
            doneActionTitle: String? = null
        ) = SiteAuditCreateNewCheckListDialog().apply {
            arguments = bundleOf(
                ARGS_DIALOG_TITLE to dialogTitle,
                ARGS_DONE_ACTION_TITLE to doneActionTitle,
                ARGS_FIRST_TITLE to firstTitle,
                ARGS_COMPARABLE_TEXT to titles
            )
        }

        /**
         * Call this from the host fragment before the dialog can post a result; the callback
         * receives the title under the shared request key.
         */
        fun onAddClick(
            fragment: Fragment,
            action: (newTitle: String) -> Unit
        ) {
            fragment.setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, data ->
                val result = data.getString(ARGS_NEW_TITLE).orEmpty()
                action.invoke(result)
            }
        }

        /**
         * The keys are prefixed with the class name so they do not clash with other results or
         * arguments in the same FragmentManager.
         */
        private const val REQUEST_CODE_ACTIONS =
            "SiteAuditCreateNewCheckListDialog.REQUEST_CODE_ACTIONS"
        private const val ARGS_NEW_TITLE =
            "SiteAuditCreateNewCheckListDialog.ARGS_NEW_TITLE"
        private const val ARGS_COMPARABLE_TEXT =
            "SiteAuditCreateNewCheckListDialog.ARGS_COMPARABLE_TEXT"
        private const val ARGS_FIRST_TITLE =
            "SiteAuditCreateNewCheckListDialog.ARGS_FIRST_TITLE"
        private const val ARGS_DIALOG_TITLE =
            "SiteAuditCreateNewCheckListDialog.ARGS_DIALOG_TITLE"
        private const val ARGS_DONE_ACTION_TITLE =
            "SiteAuditCreateNewCheckListDialog.ARGS_DONE_ACTION_TITLE"
    }
}
