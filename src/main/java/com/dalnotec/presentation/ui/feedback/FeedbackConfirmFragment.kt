/*
 * Shows a frameless translucent dialog confirming a work-order action, built from a WorkOrder in
 * the arguments under "WO_EXT" and the IS_STATUS_CHANGED flag. Dependencies are injected in the
 * initializer, before any lifecycle callback runs. The style is set in onCreate. onViewCreated
 * then fills the bound views: the new status or a review-created title, the tracking number, the
 * provider name, and, when allowed, a tappable provider phone that opens the dialer.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.databinding.FragmentConfirmFeedbackBinding
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import javax.inject.Inject

class FeedbackConfirmFragment : DialogFragment(R.layout.fragment_confirm_feedback) {

    companion object {
        /**
         * Argument key read in onViewCreated; a missing key counts as false, which selects the
         * review-created title and hides the status line.
         */
        const val IS_STATUS_CHANGED = "IS_STATUS_CHANGED"

        @JvmStatic
        fun newInstance(args: Bundle): FeedbackConfirmFragment =
            FeedbackConfirmFragment().apply { arguments = args }
    }

    @Inject
    lateinit var phoneNumberFormatter: PhoneNumberFormatter

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    init {
        // Injection runs at construction, so both lateinit fields are set before onViewCreated
        // reads them.
        SCApplication.component.inject(this)
    }

    private val binding: FragmentConfirmFeedbackBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the frameless translucent style is in place before the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, com.dalnotec.brandbook.R.style.AppTheme_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a work order, the method returns here. The views keep their layout defaults, and
        // the close label never gets its click listener.
        val workOrderExt = getParcelableArg("WO_EXT", WorkOrder::class.java) ?: return
        val isStatusChanged = arguments?.getBoolean(IS_STATUS_CHANGED, false) ?: false

        if (isStatusChanged) {
            binding.tvNewStatus.text = workOrderExt.status?.getFullStatus(
                requireContext()
            )
        } else {
            binding.tvTitle.text = resources.getString(com.dalnotec.localization.R.string.Review_created)
            binding.tvNewStatus.visibility = View.GONE
        }

        // The tracking text is the localized label, a space, then the work-order id.
        binding.tvNumber.text = "${resources.getString(com.dalnotec.localization.R.string.Tracking_num)} ${workOrderExt.id}"
        binding.tvEmail.text = workOrderExt.provider?.name

        val isProviderPhoneAvailableForConfirm = userInfoRepo.shouldShowProviderPhoneNumberForConfirm

        // The phone row appears only when the user setting allows it and the provider has a
        // non-empty phone. Otherwise the row is hidden.
        if (isProviderPhoneAvailableForConfirm
            && !workOrderExt.provider?.phone.isNullOrEmpty()
        ) {
            binding.layPhoneNumber.visibility = View.VISIBLE
            // The country falls back to an empty string when the provider has none.
            val formattedPhoneNumber = phoneNumberFormatter.formatPhoneNumber(
                workOrderExt.provider?.phone ?: "",
                workOrderExt.provider?.country ?: ""
            )
            binding.tvPhoneNumber.text = formattedPhoneNumber
            binding.layPhoneNumber.setOnClickListener {
                // Dials the formatted number shown on screen, not the raw provider phone.
                activity?.dialPhone(formattedPhoneNumber)
            }
        } else {
            binding.layPhoneNumber.visibility = View.GONE
        }

        binding.tvClose.setOnClickListener { dismiss() }
    }
}
