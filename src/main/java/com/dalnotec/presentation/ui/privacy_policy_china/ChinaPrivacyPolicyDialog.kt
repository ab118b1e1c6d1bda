/*
 * Shows a dialog that asks the user to accept a user agreement and a privacy policy. Both
 * checkboxes must be ticked before the agree button is enabled. Agreeing tells the view model,
 * runs the caller's callback and closes the dialog. The first disagree switches every text to a
 * second set of strings, and a second disagree finishes the host activity. Tapping either document
 * label opens its PDF through the flow coordinator.
 */
package com.dalnotec.presentation.ui.privacy_policy_china

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.di.AppComponent
import com.dalnotec.databinding.DialogChinaPrivacyPolicyBinding
import com.dalnotec.localization.R
import com.dalnotec.navigation.AppFlowCoordinator
import javax.inject.Inject

class ChinaPrivacyPolicyDialog : DialogFragment(com.dalnotec.R.layout.dialog_china_privacy_policy) {

    @Inject
    lateinit var factory: ChinaPrivacyPolicyDialogViewModelFactory

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    /**
     * The factory lambda runs only on first access to viewModel, so the injection in onCreate must
     * already have set factory.
     */
    private val viewModel: ChinaPrivacyPolicyDialogViewModel by viewModels { factory }

    /**
     * BIND attaches to the view inflated from the constructor's layout, so binding is usable only
     * between onViewCreated and view destruction.
     */
    private val binding: DialogChinaPrivacyPolicyBinding by viewBinding(CreateMethod.BIND)


    /**
     * Stays null until setAcceptCallback is called; agreeing then still records acceptance and
     * dismisses.
     */
    private var acceptCallback: (() -> Unit)? = null

    /**
     * Switches from true to false on the first disagree and is never set back, so this instance
     * asks at most twice.
     */
    private var isPrimary: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything reads viewModel or flowCoordinator, because both depend on
        // injected fields.
        AppComponent.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setText()
        // The order is: record acceptance, notify the caller, then dismiss.
        binding.btnAgree.setOnClickListener {
            viewModel.onChinaPrivacyAccepted()
            acceptCallback?.invoke()
            dismiss()
        }
        // Example: the first tap sets isPrimary to false and swaps all five texts, and the second
        // tap ends the activity.
        binding.btnDisagree.setOnClickListener {
            if (isPrimary) {
                isPrimary = false
                setText()
            } else {
                requireActivity().finish()
            }
        }
        // Both checkbox listeners recompute the same condition, so ticking them in either order
        // enables agree only when both are ticked.
        binding.chkUserAgreement.setOnCheckedChangeListener { _, _ ->
            binding.btnAgree.isEnabled =
                binding.chkUserAgreement.isChecked && binding.chkPrivacyPolicy.isChecked
        }
        binding.chkPrivacyPolicy.setOnCheckedChangeListener { _, _ ->
            binding.btnAgree.isEnabled =
                binding.chkUserAgreement.isChecked && binding.chkPrivacyPolicy.isChecked
        }
        // childFragmentManager keeps the PDF screen under this dialog's own fragment manager.
        binding.tvUserAgreement.setOnClickListener {
            flowCoordinator.goToPdfView(
                fragmentManager = childFragmentManager,
                fileName = CHINA_USER_AGREEMENT_PDF,
                title = getString(R.string.china_privacy_policy_dialog__user_agreement)
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            flowCoordinator.goToPdfView(
                fragmentManager = childFragmentManager,
                fileName = CHINA_PRIVACY_POLICY_PDF,
                title = getString(R.string.china_privacy_policy_dialog__privacy_policy)
            )
        }
    }

    fun setAcceptCallback(callback: () -> Unit) {
        acceptCallback = callback
    }

    /**
     * Each of the five views takes its primary or notification string from the current isPrimary.
     */
    private fun setText() {
        binding.tvTitle.setText(
            if (isPrimary) R.string.china_privacy_policy_dialog__title
            else R.string.china_privacy_policy_notification_dialog__title
        )
        binding.tvMessage.setText(
            if (isPrimary) R.string.china_privacy_policy_dialog__text
            else R.string.china_privacy_policy_notification_dialog__text
        )
        binding.tvBottom.setText(
            if (isPrimary) R.string.china_privacy_policy_dialog__text_bottom
            else R.string.china_privacy_policy_notification_dialog__text_bottom
        )
        binding.btnAgree.setText(
            if (isPrimary) R.string.china_privacy_policy_dialog__positive_action
            else R.string.china_privacy_policy_notification_dialog__positive_action
        )
        binding.btnDisagree.setText(
            if (isPrimary) R.string.china_privacy_policy_dialog__negative_action
            else R.string.china_privacy_policy_notification_dialog__negative_action
        )
    }

    companion object {

        const val TAG = "ChinaPrivacyPolicyDialog.TAG"
        const val CHINA_USER_AGREEMENT_PDF = "china_user_agreement.pdf"
        const val CHINA_PRIVACY_POLICY_PDF = "china_privacy_policy.pdf"
        const val CHINA_COOKIES = "china_cookie_policy.pdf"

        fun newInstance() = ChinaPrivacyPolicyDialog()
    }
}
