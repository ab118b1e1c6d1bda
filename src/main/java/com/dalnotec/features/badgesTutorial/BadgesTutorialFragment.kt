/*
 * Shows a paged tutorial in a bottom sheet, with a tab indicator and a button. In onCreate the
 * fragment injects its factory, which the lazy viewModel delegate then uses to build the view
 * model. In onViewCreated it wires the pager, tabs and button. From then on, each rendered view
 * state feeds its list into the adapter. A GoBack event closes the sheet.
 */
package com.dalnotec.features.badgesTutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.application.di.AppComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.FragmentSiteAccessTutorialBinding
import com.dalnotec.features.badgesTutorial.adapter.BadgesTutorialAdapter
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class BadgesTutorialFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BadgesTutorialFragment"
    }

    /**
     * This lateinit field is set by inject in onCreate. The viewModel delegate reads it on first
     * access, so the view model must not be touched before onCreate.
     */
    @Inject
    lateinit var factory: BadgesTutorialViewModelFactory
    private val binding: FragmentSiteAccessTutorialBinding by viewBinding(CreateMethod.INFLATE)
    private val adapter = BadgesTutorialAdapter()
    private val viewModel: BadgesTutorialViewModel by viewModels { factory }
    /**
     * The watcher forwards badgesTutorialUiList from rendered states to the adapter. The adapter
     * is created with the fragment, so it exists before any state arrives.
     */
    private val watcher = viewStateWatcher<BadgesTutorialViewModel.ViewState> {
        this(BadgesTutorialViewModel.ViewState::badgesTutorialUiList) {
            adapter.submitList(it)
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated first uses viewModel; otherwise
        // reading factory throws.
        AppComponent.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tutorialPager.adapter = adapter
        // The empty configure lambda leaves each tab without text or icon; the tabs serve only as
        // page indicators.
        TabLayoutMediator(binding.tutorialTabs, binding.tutorialPager) { _, _ -> }.attach()
        binding.siteAccessBtn.setOnClickListener { viewModel.onSiteAccessClicked() }

        // Rendering and event collection are tied to viewLifecycleOwner, so they stop when the
        // view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is BadgesTutorialViewModel.Event.GoBack -> dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The system UI is applied again on every start.
        requireActivity().setSystemUI(SystemUiParams(android.R.attr.navigationBarColor, false))
    }
}
