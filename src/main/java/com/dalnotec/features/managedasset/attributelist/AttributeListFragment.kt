/*
 * Shows an editable list of asset attributes under a toolbar, driven by an AttributeListViewModel
 * built from the AttributeListUiParams stored in the fragment arguments. View state flows from the
 * view model through a ViewStateWatcher into the done menu item, the progress indicator, the
 * adapter list and the toolbar title. One-off events navigate through flowCoordinator, open a date
 * picker, or publish the attribute list as a fragment result. Parent fragments receive those
 * results by calling onAttributeListChanged or onAttributeListCreated, which use the same private
 * request keys. Injection in onCreate must finish before viewModel is first read, because its
 * factory is a lateinit field.
 */
package com.dalnotec.features.managedasset.attributelist

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentAttributeListBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttributeAdapter
import com.dalnotec.features.managedasset.attributelist.model.AttributeListUiParams
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel.Event.AttributesCreated
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel.Event.AttributesUpdated
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel.Event.GoToSelectorScreen
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel.Event.GoToSingleLineChoose
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel.Event.OpenDateDialog
import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModelFactory
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.singlelinechoose.SingleLineChooseFragment
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.uikit.extensions.displayDatePicker
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * The ProgressDelegate members come from a ProgressDelegateImpl created for each fragment
 * instance, and the stopProgress call in the loading watcher resolves to it.
 */
class AttributeListFragment :
    Fragment(R.layout.fragment_attribute_list),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        /**
         * Each request key is shared by setFragmentResult and its matching listener, and each args
         * key is shared by the bundle writer and its reader, so both sides of a pair must stay
         * equal.
         */
        private const val ATTRIBUTES_UPDATED_ARGS_KEY =
            "AttributeListFragment.ATTRIBUTES_UPDATED_ARGS_KEY"
        private const val ATTRIBUTES_UPDATED_REQUEST_KEY =
            "AttributeListFragment.ATTRIBUTES_UPDATED_REQUEST_KEY"
        private const val ATTRIBUTES_CREATED_ARGS_KEY =
            "AttributeListFragment.ATTRIBUTES_CREATED_ARGS_KEY"
        private const val ATTRIBUTES_CREATED_REQUEST_KEY =
            "AttributeListFragment.ATTRIBUTES_CREATED_REQUEST_KEY"
        /**
         * newInstance writes the params under this key, and the viewModel factory reads them back
         * under the same key.
         */
        private const val ARGS_ATTRIBUTE_LIST_PARAMS =
            "AttributeListFragment.ARGS_ATTRIBUTE_LIST_PARAMS"

        /**
         * Keeping the params in arguments lets them survive fragment recreation, because they are
         * read only when the view model is first created.
         */
        fun newInstance(attributeListUiParams: AttributeListUiParams) =
            AttributeListFragment().apply {
                arguments =
                    bundleOf(ARGS_ATTRIBUTE_LIST_PARAMS to attributeListUiParams)
            }

        /**
         * This registers on the calling fragment, not on this one, and fires for
         * AttributesUpdated, which is sent while this screen stays open. Registering again for the
         * same key replaces the earlier listener.
         */
        fun Fragment.onAttributeListChanged(action: (attributes: List<AssetAttributeUi>) -> Unit) {
            setFragmentResultListener(
                requestKey = ATTRIBUTES_UPDATED_REQUEST_KEY,
                listener = AttributeListFragmentCompanionOnAttributeListChangedClosure(action),
            )
        }

        /**
         * This fires for AttributesCreated, and this fragment navigates back right after sending
         * it.
         */
        fun Fragment.onAttributeListCreated(action: (attributes: List<AssetAttributeUi>) -> Unit) {
            setFragmentResultListener(
                requestKey = ATTRIBUTES_CREATED_REQUEST_KEY,
                listener = AttributeListFragmentCompanionOnAttributeListCreatedClosure(action),
            )
        }
    }

    /**
     * Stays unset until onCreate injects it, so reading viewModel earlier would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: AttributeListViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * The factory lambda runs only when the ViewModelStore has no instance yet. The arguments
     * value is cast to AttributeListUiParams, so a missing or wrongly typed argument fails at that
     * point.
     */
    private val viewModel by viewModels<AttributeListViewModel> {
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                AttributeListFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_ATTRIBUTE_LIST_PARAMS,
                    null
                )
            ).value as AttributeListUiParams
        )
    }

    /**
     * BIND attaches to the view inflated by the Fragment constructor layout, so binding is usable
     * only while that view exists.
     */
    private val binding: FragmentAttributeListBinding by viewBinding(CreateMethod.BIND)

    /**
     * A new adapter is made for each view lifecycle, so it never holds a destroyed RecyclerView,
     * and item callbacks are forwarded to viewModel.
     */
    private val attributeAdapter by viewLifecycleAware {
        AssetAttributeAdapter(
            AttributeListFragmentAttributeAdapterClosure2x1(viewModel),
        )
    }

    /**
     * Built at construction time. Each builder.invoke pairs one ViewState property with the UI
     * update it drives.
     */
    private val watcher: ViewStateWatcher<AttributeListViewModel.ViewState> = run {
        // Set once the watcher is built, so the lifecycle observer can reach it
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(AttributeListFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<AttributeListViewModel.ViewState>()
        builder.invoke(AttributeListViewModel.ViewState::isDoneVisible) {
            binding.toolbar.menu.findItem(R.id.actionDone).isVisible = it
        }
        // Enabling alone does not change the title's look, so the title is recolored to primary
        // when enabled and to outline when disabled.
        builder.invoke(AttributeListViewModel.ViewState::isDoneEnabled) {
            val doneItem = binding.toolbar.menu.findItem(R.id.actionDone)
            doneItem.isEnabled = it
            setMenuItemColor(
                doneItem,
                if (it) com.dalnotec.brandbook.R.color.primary else com.dalnotec.brandbook.R.color.outline
            )
        }
        // Loading toggles the shared progress delegate on and off.
        builder.invoke(AttributeListViewModel.ViewState::isLoading) {
            if (it) startProgress(null) else stopProgress()
        }
        // submitList hands the new list to the adapter, which works out the changed rows.
        builder.invoke(AttributeListViewModel.ViewState::attributes) { attributeAdapter.submitList(it) }
        builder.invoke(AttributeListViewModel.ViewState::screenTitle) { binding.toolbar.title = it }
        builder.build().also { watcherRef.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate and before any access to viewModel, factory or
        // flowCoordinator.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before popping, so it does not stay open over the previous
            // screen.
            it.hideSoftKeyboard()
            flowCoordinator.back()
        }
        // Returning true marks the done click as handled, and any other item falls through as
        // unhandled.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.actionDone) {
                viewModel.onDoneClicked()
                true
            } else false
        }

        binding.assetItems.run {
            // The single attribute adapter is wrapped in a ConcatAdapter.
            adapter = ConcatAdapter(attributeAdapter)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }

        // This literal key must match the one SingleLineChooseFragment uses when it sends its
        // result, and the parsed value is passed to the view model unchanged.
        setFragmentResultListener("SINGLE_LINE_CHOOSE_FRAGMENT_REQUEST_KEY") { _, bundle ->
            viewModel.onItemChanged(SingleLineChooseFragment.parseResult(bundle).value)
        }

        TextSelectFragment.onSelected(this) { viewModel.onTextSelect(it) }

        // Rendering is scoped to viewLifecycleOwner, so watcher callbacks touch binding only while
        // the view exists.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is GoToSelectorScreen -> {
                    flowCoordinator.goToSelect(event.selectParams)
                }

                is OpenDateDialog -> event.run {
                    // The picker opens on the event's Calendar time in millis. When the event has
                    // no constraints, an empty CalendarConstraints allows any date.
                    displayDatePicker(
                        preselectedDate = currentTime.timeInMillis,
                        calendarConstraints = constraints ?: com.google.android.material.datepicker.CalendarConstraints.Builder().build(),
                        onSelected = AttributeListFragmentOnViewCreatedClosure4x1(viewModel),
                    )
                }

                is GoToSingleLineChoose -> {
                    flowCoordinator.goToSingleLineChoose(event.singleLineChooseUiData)
                }

                is AttributesUpdated -> setFragmentResult(
                    requestKey = ATTRIBUTES_UPDATED_REQUEST_KEY,
                    result = bundleOf(ATTRIBUTES_UPDATED_ARGS_KEY to event.attributes),
                )

                is AttributesCreated -> {
                    // The result is set before navigating back, so the parent's listener receives
                    // it once it becomes started again.
                    setFragmentResult(
                        requestKey = ATTRIBUTES_CREATED_REQUEST_KEY,
                        result = bundleOf(ATTRIBUTES_CREATED_ARGS_KEY to event.attributes),
                    )
                    flowCoordinator.back()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the system bars are restored after another screen has changed
        // them.
        requireActivity().setSystemUI(
            SystemUiParams(com.dalnotec.uikit.R.attr.colorSecondary, true)
        )
    }

    override fun onStop() {
        super.onStop()

        // Hides the keyboard whenever the screen stops, whatever field had focus.
        binding.root.hideSoftKeyboard()
    }

    /**
     * The span is rebuilt from title.toString(), so earlier spans are dropped, and it covers the
     * whole text: a four-character title gets a span from 0 to 4.
     */
    private fun setMenuItemColor(menuItem: MenuItem, @ColorRes color: Int) {
        val s = SpannableString(menuItem.title.toString())
        val typedColor = ContextCompat.getColor(requireContext(), color)
        s.setSpan(ForegroundColorSpan(typedColor), 0, s.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        menuItem.title = s
    }
}
