/*
 * A bottom sheet lets the user pick a primary status from a supplied list and then one of that
 * primary's extended values, and returns the pair to the calling fragment as a WoStatus through
 * the fragment result API. newInstance packs the list and the optional initial names into
 * arguments, which are read lazily. onViewCreated wires the two adapters and restores the initial
 * selection, and validateScreen keeps the Save button and the title in step with the two selection
 * fields. Callers register onSelectStatus on the receiving fragment; only Save sends a result.
 */
package com.dalnotec.presentation.ui.workorder.editors.status

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.databinding.DialogSelectStatusBinding
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.extensions.viewLifecycleAware

class SelectStatusDialog : BottomSheetDialogFragment(com.dalnotec.R.layout.dialog_select_status) {

    companion object {
        private const val ARG_STATUS_LIST = "SelectStatusDialog.ARG_STATUS_LIST"
        private const val ARG_INIT_PRIMARY_STATUS = "SelectStatusDialog.ARG_INIT_PRIMARY_STATUS"
        private const val ARG_INIT_EXTENDED_STATUS = "SelectStatusDialog.ARG_INIT_EXTENDED_STATUS"

        private const val REQUEST_CODE_ACTIONS = "SelectStatusDialog.requestKey"
        private const val RESULT_KEY = "SelectStatusDialog.RESULT_KEY"

        fun newInstance(
            statusList: List<Status>,
            initPrimaryStatus: String? = null,
            initExtendedStatus: String? = null,
        ) = SelectStatusDialog().apply {
            arguments = bundleOf(
                ARG_STATUS_LIST to statusList,
                ARG_INIT_PRIMARY_STATUS to initPrimaryStatus,
                ARG_INIT_EXTENDED_STATUS to initExtendedStatus,
            )
        }

        /**
         * The listener is keyed by REQUEST_CODE_ACTIONS on the caller's FragmentManager, so a
         * second registration for the same key replaces the first; the action is skipped when the
         * bundle holds no WoStatus under RESULT_KEY.
         */
        fun Fragment.onSelectStatus(action: (WoStatus) -> Unit) =
            setFragmentResultListener(REQUEST_CODE_ACTIONS) { _: String, bundle: Bundle ->
                bundle.getParcelableArg<WoStatus>(RESULT_KEY)?.also(action)
            }
    }

    /**
     * A missing argument yields an empty list, so no primary can be chosen and Save stays
     * disabled.
     */
    private val statusList by lazy {
        getParcelableArgList<Status>(ARG_STATUS_LIST) ?: emptyList()
    }
    /**
     * A null initial name matches no status in the case-insensitive lookup in onViewCreated.
     */
    private val initPrimaryStatus by lazy { arguments?.getString(ARG_INIT_PRIMARY_STATUS) }
    private val initExtendedStatus by lazy { arguments?.getString(ARG_INIT_EXTENDED_STATUS) }

    /**
     * Both fields must be non-null for getSelectedWorkOrderStatus to build a result; the primary
     * is kept as a Status so its extendedList can be read.
     */
    private var selectedPrimaryStatus: Status? = null
    private var selectedExtendedStatus: String? = null

    private val binding by viewBinding<DialogSelectStatusBinding>(CreateMethod.BIND)

    /**
     * Choosing a primary replaces the extended list and preselects its first entry; for example, a
     * primary with extended values A and B selects A. The highlight is posted to the view so it
     * runs after the new list is submitted. An empty extended list leaves the extended selection
     * null, which disables Save.
     */
    private val primaryStatusListAdapter by viewLifecycleAware {
        PrimaryStatusListAdapter {
            selectedPrimaryStatus = it
            extendedStatusListAdapter.submitList(it.extendedList)
            selectedExtendedStatus = it.extendedList.firstOrNull()
            if (it.extendedList.isNotEmpty()) {
                binding.rvExtended.post {
                    extendedStatusListAdapter.setSelectedStatus(selectedExtendedStatus)
                }
            }
            validateScreen()
        }
    }

    /**
     * Picking an extended value changes only the extended half of the selection.
     */
    private val extendedStatusListAdapter by viewLifecycleAware {
        ExtendedStatusListAdapter {
            selectedExtendedStatus = it
            validateScreen()
        }
    }

    init {
        useBlurBackgroundDelegate()
    }

    override fun getTheme() = com.dalnotec.commonfeatures.R.style.Scfeatures_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPrimary.apply {
            adapter = primaryStatusListAdapter
            addItemDecoration(
                SCUIDividerItemDecoration(
                    context = requireContext(),
                    colorResId = com.dalnotec.brandbook.R.color.outline,
                    strokeWidth = 1F,
                    marginLeftDp = 8,
                    marginRightDp = 8,
                )
            )
        }

        binding.rvExtended.apply {
            adapter = extendedStatusListAdapter
            addItemDecoration(
                SCUIDividerItemDecoration(
                    context = requireContext(),
                    colorResId = com.dalnotec.brandbook.R.color.outline,
                    strokeWidth = 1F,
                    marginLeftDp = 8,
                    marginRightDp = 8,
                )
            )
        }

        // Dismissing without setFragmentResult means the caller's action is not invoked.
        binding.btnCancel.setOnClickListener { dismiss() }

        // Save is enabled only when the result is non-null, so the bundle carries a WoStatus.
        binding.btnSave.setOnClickListener {
            setFragmentResult(
                requestKey = REQUEST_CODE_ACTIONS,
                result = bundleOf(RESULT_KEY to getSelectedWorkOrderStatus())
            )
            dismiss()
        }

        // The first status whose name equals the initial name ignoring case wins; for example,
        // "open" matches "OPEN".
        val selectedPrimaryStatus = statusList.firstOrNull {
            it.name.equals(initPrimaryStatus, ignoreCase = true)
        }

        this.selectedPrimaryStatus = selectedPrimaryStatus
        // The initial extended name is kept as passed and is not checked against the matched
        // primary's extended list.
        selectedExtendedStatus = initExtendedStatus

        primaryStatusListAdapter.submitList(statusList)

        // The highlights are posted so they apply after submitList; the extended highlight is
        // posted again because that list is only submitted inside the first post.
        if (selectedPrimaryStatus != null) {
            binding.rvPrimary.post {
                primaryStatusListAdapter.setSelectedStatus(initPrimaryStatus)
                extendedStatusListAdapter.submitList(selectedPrimaryStatus.extendedList)
                if (selectedPrimaryStatus.extendedList.isNotEmpty()) {
                    binding.rvExtended.post {
                        extendedStatusListAdapter.setSelectedStatus(initExtendedStatus)
                    }
                }
            }
        }

        validateScreen()
    }

    /**
     * Both parts are required; a primary of "OPEN" with extended "A" gives WoStatus(primary =
     * "OPEN", extended = "A").
     */
    private fun getSelectedWorkOrderStatus(): WoStatus? {
        return if (selectedPrimaryStatus != null && selectedExtendedStatus != null) {
            WoStatus(
                primary = selectedPrimaryStatus?.name!!,
                extended = selectedExtendedStatus!!
            )
        } else {
            null
        }
    }

    /**
     * The title reads "STATUS : " followed by the result's name when both parts are selected;
     * otherwise it shows only the localized STATUS string.
     */
    private fun validateScreen() = with(binding) {
        btnSave.isEnabled = getSelectedWorkOrderStatus() != null
        tvTitle.text = if (getSelectedWorkOrderStatus() != null) {
            getString(com.dalnotec.localization.R.string.STATUS) + " : " + (getSelectedWorkOrderStatus()?.name ?: "")
        } else {
            getString(com.dalnotec.localization.R.string.STATUS)
        }
    }

}
