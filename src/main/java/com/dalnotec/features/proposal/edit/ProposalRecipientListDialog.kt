/*
 * Shows a full-screen bottom sheet where the user toggles recipients from a list passed in
 * arguments and adds new ones by e-mail, then sends the adapter's items back as a fragment result.
 * A caller opens it with show, which packs the list into arguments, and registers
 * onSelectRecipientList on a fragment to receive the result under the shared request key.
 * recipientList is the working list the adapter is refreshed from when an address is added.
 * Screenshot capture is turned off once the view is set up and back on when the sheet is
 * dismissed.
 */
package com.dalnotec.features.proposal.edit

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog.Companion.onSimpleTextEditDone
import com.dalnotec.commonfeatures.simpletexteditor.model.RegexWrapper
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.databinding.FragmentRecipientListBinding
import com.dalnotec.features.common.disableScreenshotCapture
import com.dalnotec.features.common.enableScreenshotCapture
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArgList
import com.dalnotec.presentation.adapters.NoteEmailRecipientsAdapter
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.toolskit.extensions.isValidEmail
import com.dalnotec.uikit.delegates.useFullScreenBottomSheetDelegate
import com.dalnotec.uikit.extensions.showToast

class ProposalRecipientListDialog : BottomSheetDialogFragment(R.layout.fragment_recipient_list),
	ProgressDelegate by ProgressDelegateImpl() {

	/**
	 * BIND binds to the view already inflated from the layout passed to the constructor.
	 */
	private val binding by viewBinding<FragmentRecipientListBinding>(CreateMethod.BIND)
	/**
	 * Lazy because requireContext needs an attached fragment; it is first used in onViewCreated.
	 */
	private val recipientListAdapter by lazy {
		NoteEmailRecipientsAdapter(requireContext())
	}
	private var recipientList: List<Recipient> = emptyList()

	init {
		useFullScreenBottomSheetDelegate()
	}

	override fun getTheme(): Int {
		return com.dalnotec.brandbook.R.style.App_FloatingBottomSheetDialog
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Reloaded from arguments each time the view is created, so addresses added earlier are
		// not kept if the view is recreated.
		recipientList = getRequiredParcelableArgList(ARG_RECIPIENT_LIST, Recipient::class.java)

		with(binding) {
			lvRecipients.setIndexBarMargin(10, 10)
			lvRecipients.setFastScrollEnabled(true)
			lvRecipients.setAdapter(recipientListAdapter.apply { updateList(recipientList) })
			// Flipping the flag changes the item held by the adapter; resorting and handing the
			// adapter to the scroller again keeps the list order and fast-scroll index in step.
			lvRecipients.setOnItemClickListener { _, _, position, _ ->
				recipientListAdapter.getItem(position)?.apply {
					selected = !selected
					recipientListAdapter.resort()
					lvRecipients.setScrollerAdapter(recipientListAdapter)
				}
			}

			btnAddEmail.setOnClickListener {
				// Starts with empty text; the entered value comes back through the
				// onSimpleTextEditDone listener set up below.
				SimpleTextEditorDialog.show(
					fragmentManager = parentFragmentManager,
					params = SimpleTextEditorParams(
						title = getString(com.dalnotec.localization.R.string.ADD_EMAIL),
						text = "",
						message = getString(com.dalnotec.localization.R.string.Enter_Email_Address),
						inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
						regexTypes = listOf(RegexWrapper.AllText)
					)
				)
			}
			btnProceed.setOnClickListener {
				// The result is set before dismiss, under the request key that
				// onSelectRecipientList listens on.
				setFragmentResult(
					RECIPIENT_LIST_REQUEST_KEY, bundleOf(
						RECIPIENT_LIST_RESILT_KEY to recipientListAdapter.getItems()
					)
				)
				dismiss()
			}
			btnCancel.setOnClickListener { dismiss() }
		}

		// A valid entered e-mail is added as a new selected recipient
		onSimpleTextEditDone { _, value ->
			if (value.isValidEmail()) {
				// A new list is built, e.g. three recipients become four; existing addresses are
				// not checked, so the same address entered twice adds two entries.
				recipientList = recipientList + Recipient()
					.apply {
						this.email = value
						this.selected = true
						this.type = Recipient.RecipientTypeEnum.ADDED
					}
				recipientListAdapter.apply {
					updateList(recipientList)
					resort()
				}
			} else {
				// An invalid address only shows a toast and leaves the list unchanged.
				requireContext().showToast(getString(com.dalnotec.localization.R.string.proposal__enter_valid_email))
			}
		}

		// Paired with enableScreenshotCapture in onDismiss.
		disableScreenshotCapture()
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		enableScreenshotCapture()
	}

	companion object {
		private const val ARG_RECIPIENT_LIST = "ProposalRecipientListDialog.ARG_PROPOSAL"

		private const val RECIPIENT_LIST_REQUEST_KEY =
			"ProposalRecipientListDialog.RECIPIENT_LIST_REQUEST_KEY"

		private const val RECIPIENT_LIST_RESILT_KEY =
			"ProposalRecipientListDialog.RECIPIENT_LIST_RESILT_KEY"

		fun show(
			fm: FragmentManager,
			recipientList: List<Recipient>
		) {
			// Shown with a null tag, so each call adds a new instance.
			ProposalRecipientListDialog()
				.apply { arguments = bundleOf(ARG_RECIPIENT_LIST to recipientList) }
				.show(fm, null)
		}

		/**
		 * action runs only when the bundle holds the recipient list.
		 */
		fun Fragment.onSelectRecipientList(action: (List<Recipient>) -> Unit) {
			setFragmentResultListener(RECIPIENT_LIST_REQUEST_KEY) { _, bundle ->
				bundle.getParcelableArgList(RECIPIENT_LIST_RESILT_KEY, Recipient::class.java)
					?.apply(action)
			}
		}
	}
}
