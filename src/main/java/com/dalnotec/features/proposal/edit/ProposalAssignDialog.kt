/*
 * Shows a bottom-sheet dialog that confirms assigning a proposal to a user. show() puts the
 * proposal, user and reason list into the arguments, and onViewCreated fills and toggles the views
 * from them. Tapping Proceed runs assign(), which sends the assignment through the repository and
 * posts an updated copy of the proposal as a fragment result. selectedReason and the comment text
 * are shared state: validateScreen and assign both check them. A caller gets the result by calling
 * onProposalAssign on a fragment whose parentFragmentManager is the manager passed to show().
 */
package com.dalnotec.features.proposal.edit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.R
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentProposalEditStatusAssignBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.platformtoolskit.extensions.addRippleEffect
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.delegates.useFullScreenBottomSheetDelegate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * drawable comes from the constructor rather than the arguments bundle, and it is only used for
 * ivProposal.
 */
class ProposalAssignDialog(
	private val drawable: Drawable? = null
) : BottomSheetDialogFragment(R.layout.fragment_proposal_edit_status_assign), ProgressDelegate by ProgressDelegateImpl() {

	@Inject lateinit var exceptionsEmitter: FlowObserverEmitter<Throwable>
	@Inject @FlowContainerExceptionsObserver lateinit var containerExceptionsEmitter: FlowObserverEmitter<Throwable>
	@Inject lateinit var proposalRepo: ProposalRepository
	@Inject lateinit var scmUserAccess: ScmUserAccess

	/**
	 * BIND attaches to the view already inflated from the layout passed to the superclass
	 * constructor.
	 */
	private val binding: FragmentProposalEditStatusAssignBinding by viewBinding(CreateMethod.BIND)

	/**
	 * These lazy arguments are first read in onViewCreated, after show() has set the arguments.
	 */
	private val proposal by lazy { getRequiredParcelableArg(ARG_PROPOSAL, Proposal::class.java) }
	private val user by lazy { getRequiredParcelableArg(ARG_USER, UserInfo::class.java) }
	/**
	 * A missing list counts as empty, which hides the reason picker and removes the need for a
	 * reason.
	 */
	private val reasonList by lazy { getParcelableArgList(ARG_REASON_LIST, ProposalReason::class.java).orEmpty() }
	/**
	 * runBlocking holds the calling thread until the closure returns, and that first read happens
	 * in onViewCreated.
	 */
	private val isMlpEnabled: Boolean by lazy { runBlocking(block = ProposalAssignDialogIsMlpEnabledClosure2x1(this)) }
	/**
	 * Handles failures of the assign coroutine launched in assign().
	 */
	private val exceptionHandler: CoroutineExceptionHandler =
		ProposalAssignDialogSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

	/**
	 * Stays null when reasonList is empty, so the request is then sent with a null reason name.
	 */
	private var selectedReason: ProposalReason? = null

	/**
	 * Gives ProgressDelegate a cancel action that works on this fragment's lifecycleScope.
	 */
	override val onCancelProgress: (() -> Unit)
		get() = { cancelProgress(lifecycleScope) }

	init {
		useFullScreenBottomSheetDelegate()
		useBlurBackgroundDelegate()
	}


	override fun getTheme(): Int = BrandbookR.style.App_FloatingBottomSheetDialog

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must finish before any @Inject field is read, and assign() is the first place
		// one is read.
		FeatureProposalComponent.get(provideComponentId()).inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.ivProposal.setImageDrawable(drawable)

		// MLP mode replaces the name and email rows with the number and level rows.
		binding.tvUserName.isVisible = !isMlpEnabled
		binding.tvEmail.isVisible = !isMlpEnabled
		binding.tvNumber.isVisible = isMlpEnabled
		binding.tvMlpLevel.isVisible = isMlpEnabled

		binding.tvTitle.isVisible = reasonList.isNotEmpty()
		binding.btnSelectReason.isVisible = reasonList.isNotEmpty()

		binding.tvUserName.text = user.name
		binding.tvEmail.text = user.email
		// For number 123 and trade Roof, the text ends in "123 - Roof".
		binding.tvNumber.text = getString(LocalizationR.string.PRP_num) + " " + proposal.number + " - " + proposal.trade
		// If fullName is blank, the user's name is shown instead.
		binding.tvMlpLevel.text = getString(LocalizationR.string.proposal__assign_to) +
				"\n" + user.levelName + " - " + user.fullName.ifBlank { user.name }

		binding.btnProceed.addRippleEffect(BrandbookR.color.onSurfaceQuaternary)
		binding.btnCancel.addRippleEffect(BrandbookR.color.onSurfaceQuaternary)

		binding.btnSelectReason.setOnClickListener {
			SimpleItemSelectDialog.show(
				parentFragmentManager,
				SimpleSelectorParams(
					title = getString(LocalizationR.string.Reason_for_Assign),
					itemList = reasonList,
					selectedItemList = listOfNotNull(selectedReason),
					allowMultiselect = false,
					requestKey = REASON_REQUEST_CODE
				)
			)
		}
		binding.btnCancel.setOnClickListener { dismiss() }
		binding.btnProceed.setOnClickListener { assign() }

		// Only afterTextChanged does any work: it re-checks the Proceed button after each edit.
		binding.etReason.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				validateScreen()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

		})

		with(SimpleItemSelectDialog) {
			// The cast depends on the selector returning items from reasonList, which holds only
			// ProposalReason values.
			onSimpleItemSelect(REASON_REQUEST_CODE) { _, item ->
				selectedReason = item as ProposalReason
				binding.btnSelectReason.text = getString(LocalizationR.string.Reason) + ": " + selectedReason?.name
				validateScreen()
			}
		}

		// The first check runs with an empty comment, so Proceed starts disabled.
		validateScreen()
	}

	private fun assign() {
		// These are the same rules as validateScreen. A missing reason is reported before a
		// missing comment.
		if (selectedReason == null && reasonList.isNotEmpty()) {
			Snackbar.make(binding.btnSelectReason, getString(LocalizationR.string.please_select_reason_code), Snackbar.LENGTH_LONG)
				.show()
		} else if (binding.etReason.text.isNullOrBlank()) {
			Snackbar.make(binding.btnSelectReason, getString(LocalizationR.string.please_enter_comments), Snackbar.LENGTH_LONG)
				.show()
		} else {
			// If putProposalUserAssign throws, the lines after it do not run, so no result is
			// posted and the dialog stays open. The coroutine ends with this fragment's lifecycle.
			lifecycleScope.launch(exceptionHandler) {
				startProgress(getString(LocalizationR.string.Assign))

				proposalRepo.putProposalUserAssign(
					proposal.id,
					user,
					binding.etReason.text.toString(),
					selectedReason?.name
				)

				// Only this local copy gets the new assignee fields, and assignedToName takes
				// user.toString().
				val assignedProposal = proposal.copy(
					assignedToName = user.toString(),
					assignedToId = user.id,
					assignedToEmail = user.email
				)

				stopProgress()

				// Posts the result before dismiss(), under the key that onProposalAssign listens
				// on.
				setFragmentResult(PROPOSAL_ASSIGN_REQUEST_KEY, bundleOf(PROPOSAL_ASSIGN_RESULT_KEY to assignedProposal))
				dismiss()
			}
		}
	}

	/**
	 * Example: an empty reason list and the comment "ok" enable the button. A non-empty list with
	 * no reason chosen disables it, whatever the comment.
	 */
	private fun validateScreen() {
		binding.btnProceed.isEnabled =
			(reasonList.isEmpty() || selectedReason != null) && !binding.etReason.text.isNullOrBlank()
	}

	companion object {
		private const val PROPOSAL_ASSIGN_REQUEST_KEY = "ProposalAssignDialog.PROPOSAL_ASSIGN_REQUEST_KEY"
		private const val PROPOSAL_ASSIGN_RESULT_KEY = "ProposalAssignDialog.PROPOSAL_ASSIGN_RESILT_KEY"

		private const val REASON_REQUEST_CODE = "ProposalAssignDialog.REASON_REQUEST_CODE"
		private const val ARG_PROPOSAL = "ProposalAssignDialog.ARG_PROPOSAL"
		private const val ARG_USER = "ProposalAssignDialog.ARG_USER"
		private const val ARG_REASON_LIST = "ProposalAssignDialog.ARG_REASON_LIST"

		/**
		 * The list is an ArrayList so that bundleOf can store it as a parcelable list.
		 */
		fun show(
			fm: FragmentManager,
			proposal: Proposal,
			user: UserInfo,
			reasonList: ArrayList<ProposalReason>,
			drawable: Drawable? = null
		) {
			ProposalAssignDialog(drawable)
				.apply {
					arguments = bundleOf(
						ARG_PROPOSAL to proposal,
						ARG_USER to user,
						ARG_REASON_LIST to reasonList
					)
				}
				.show(fm, null)
		}

		/**
		 * Register this before the dialog posts its result. The listener is on the calling
		 * fragment's parentFragmentManager.
		 */
		fun Fragment.onProposalAssign(action: ((assignedProposal: Proposal) -> Unit)) {
			setFragmentResultListener(PROPOSAL_ASSIGN_REQUEST_KEY, ProposalAssignDialogCompanionOnProposalAssignClosure(action))
		}
	}
}
