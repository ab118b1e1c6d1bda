package com.dalnotec.features.siteaudit.audittemplates.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.databinding.DialogSiteAuditConfirmAlreadyExistedAuditBinding

/**
 * Asks whether to go on with a template for which an audit already exists at the location.
 * Continue reports back through onContinueClick; Cancel only closes the dialog.
 */
class ConfirmAlreadyExistedAuditDialog :
    BottomSheetDialogFragment(R.layout.dialog_site_audit_confirm_already_existed_audit) {

    private val binding by viewBinding<DialogSiteAuditConfirmAlreadyExistedAuditBinding>()

    override fun getTheme(): Int = com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            continueAction.setOnClickListener {
                setFragmentResult(REQUEST_CODE_CONTINUE, bundleOf())
                dismiss()
            }
            cancelAction.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val TAG = "ConfirmAlreadyExistedAuditDialog"
        private const val REQUEST_CODE_CONTINUE = "ConfirmAlreadyExistedAuditDialog.REQUEST_CODE_CONTINUE"

        fun newInstance(fragmentManager: FragmentManager) {
            ConfirmAlreadyExistedAuditDialog().show(fragmentManager, TAG)
        }

        /**
         * The dialog sets its result on the manager it was shown with, so it must be shown through
         * the parent manager of the fragment registered here.
         */
        fun onContinueClick(fragment: Fragment, action: () -> Unit) {
            fragment.setFragmentResultListener(REQUEST_CODE_CONTINUE) { _, _ -> action() }
        }
    }
}
