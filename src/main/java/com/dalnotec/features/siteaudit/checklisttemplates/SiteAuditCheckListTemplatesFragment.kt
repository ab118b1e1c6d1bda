/*
 * Shows a searchable list of checklist templates that the user can select and add, or can use to
 * create a new checklist through a dialog. Dependencies are injected in onCreate. The view model
 * is built from the four arguments that newInstance packs. View state drives the progress
 * indicator and the list, while one-shot events open the dialog or go back. Going back through
 * onBackPressed posts an empty fragment result under REQUEST_CODE_ACTIONS, so a caller registered
 * with onAfterAddCheckLists is notified, and then hands navigation to the flow coordinator.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentSiteAuditCheckListTemplatesBinding
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.Event
import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState
import com.dalnotec.features.siteaudit.checklisttemplates.adapter.SiteAuditCheckListTemplatesAdapter
import com.dalnotec.features.siteaudit.checklisttemplates.dialog.SiteAuditCreateNewCheckListDialog
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

class SiteAuditCheckListTemplatesFragment :
	Fragment(R.layout.fragment_site_audit_check_list_templates),
	ProgressDelegate by ProgressDelegateImpl(),
	BackPressedListener {

	@Inject
	lateinit var flowCoordinator: SiteAuditFlowCoordinator

	@Inject
	lateinit var viewModelFactory: SiteAuditCheckListTemplatesViewModelFactory.Factory

	private val binding by viewBinding<FragmentSiteAuditCheckListTemplatesBinding>()

	/**
	 * The factory lambda runs on first access to viewModel, after injection, and requireArguments
	 * throws if no arguments were set. Missing keys fall back to defaults: 0 for the ids and the
	 * sort order, and an empty string for the area id.
	 */
	private val viewModel: SiteAuditCheckListTemplatesViewModel by viewModels(
		factoryProducer = {
			val auditInfoId = requireArguments().getLong(ARGS_AUDIT_INFO_ID)
			val templateId = requireArguments().getInt(ARGS_TEMPLATE_ID)
			val auditAreaId = requireArguments().getString(ARGS_AUDIT_AREA_ID).orEmpty()
			val minSortOrderValue = requireArguments().getInt(ARGS_MIN_SORT_ORDER_VALUE)
			viewModelFactory.create(auditInfoId, templateId, auditAreaId, minSortOrderValue)
		}
	)
	/**
	 * The adapter is bound to the view lifecycle, so each new view gets a fresh adapter, and
	 * template clicks go straight to the view model.
	 */
	private val checklistTemplateListAdapter by viewLifecycleAware {
		SiteAuditCheckListTemplatesAdapter(viewModel::onTemplateClick)
	}

	/**
	 * The watcher maps each ViewState property to UI work: isLoading toggles the ProgressDelegate
	 * indicator and templates replaces the adapter's list.
	 */
	private val watcher = viewStateWatcher<ViewState> {
		(ViewState::isLoading) { isShow ->
			if (isShow) startProgress(null) else stopProgress()
		}

		(ViewState::templates) {
			checklistTemplateListAdapter.submitList(it)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This must run before viewModel is first touched, since its factory lambda uses the
		// injected viewModelFactory.
		FeatureSiteAuditComponent.get().inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.toolbar.apply {
			addOnQueryTextChangeListener(viewModel::onSearchChanged)
			setNavigationOnClickListener { onBackPressed() }
			setScanActionVisible(false)
		}

		binding.checkListTemplatesList.apply {
			adapter = checklistTemplateListAdapter

			val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
			dividerItemDecoration.setDrawable(ColorDrawable(Color.LTGRAY))
			addItemDecoration(dividerItemDecoration)
		}

		binding.createNewAction.setOnClickListener {
			viewModel.onCreteNewClick()
		}

		binding.addToListAction.setOnClickListener {
			viewModel.onAddClick()
		}

		// Rendering and event collection are scoped to viewLifecycleOwner, so nothing updates
		// views once they are destroyed.
		viewModel.render(viewLifecycleOwner, watcher = watcher)

		viewModel.collectEvent(viewLifecycleOwner) {
			when (it) {
				is Event.ShowNewCheckListDialog -> {
					val actionText = getString(com.dalnotec.localization.R.string.Create_Checklist)
					// The dialog receives the first title, the title list and the localized button
					// label, and is shown on the parent fragment manager.
					SiteAuditCreateNewCheckListDialog.newInstance(it.firstTitle, it.titles, actionText).show(parentFragmentManager, null)
				}

				Event.GoBack -> onBackPressed()
			}
		}

		// A title confirmed in the dialog comes back here and is handed to the view model.
		SiteAuditCreateNewCheckListDialog.onAddClick(this) {
			viewModel.onNewCheckListTitle(it)
		}
	}

	override fun onBackPressed(): Boolean {
		// The bundle is empty because the listener in onAfterAddCheckLists ignores its contents
		// and only needs the signal.
		setFragmentResult(REQUEST_CODE_ACTIONS, Bundle())
		flowCoordinator.back()
		// Returning true reports that the back press was fully handled here.
		return true
	}

	companion object {
		private const val ARGS_AUDIT_INFO_ID = "ARGS_AUDIT_INFO_ID"
		private const val ARGS_TEMPLATE_ID = "ARGS_TEMPLATE_ID"
		private const val ARGS_AUDIT_AREA_ID = "ARGS_AUDIT_AREA_ID"
		private const val ARGS_MIN_SORT_ORDER_VALUE = "ARGS_MIN_SORT_ORDER_VALUE"

		/**
		 * This key links setFragmentResult in onBackPressed with the listener in
		 * onAfterAddCheckLists.
		 */
		private const val REQUEST_CODE_ACTIONS = "SiteAuditCheckListTemplatesFragment.requestKey"

		fun newInstance(
			auditInfoId: Long,
			templateId: Int,
			auditAreaId: String,
			minSortOrderValue: Int
		): SiteAuditCheckListTemplatesFragment {
			return SiteAuditCheckListTemplatesFragment().apply {
				arguments = bundleOf(
					ARGS_AUDIT_INFO_ID to auditInfoId,
					ARGS_TEMPLATE_ID to templateId,
					ARGS_AUDIT_AREA_ID to auditAreaId,
					ARGS_MIN_SORT_ORDER_VALUE to minSortOrderValue
				)
			}
		}

		/**
		 * The caller's fragment must share a fragment manager with this one for the result to
		 * reach the action, which then runs each time this screen is left via onBackPressed.
		 */
		fun onAfterAddCheckLists(fragment: Fragment, action: () -> Unit) {
			fragment.setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, _ ->
				action.invoke()
			}
		}
	}
}
