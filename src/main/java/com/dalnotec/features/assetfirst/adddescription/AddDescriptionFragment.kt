/*
 * Shows the asset-first step where the user types a work-order description: toolbar, step header,
 * asset details card, a text field and a Done button. Text edits and Done clicks go to
 * AddDescriptionViewModel, built from the CreateWorkOrderParams passed in the arguments. View
 * state comes back through a ViewStateWatcher that writes each field into the views. One-off
 * events start or stop a progress dialog or navigate through AssetFirstFlowCoordinator. Injection
 * in onCreate must run before the view model is first used, because its factory is an injected
 * lateinit field.
 */
package com.dalnotec.features.assetfirst.adddescription

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.databinding.FragmentAssetFirstAddDescriptionBinding
import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModel
import com.dalnotec.features.assetfirst.adddescription.viewmodel.AddDescriptionViewModelFactory
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.common.provideComponentId
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope

class AddDescriptionFragment : Fragment(R.layout.fragment_asset_first_add_description), ProgressDelegate {

    @Inject
    lateinit var factory: AddDescriptionViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    private val progressDelegate = ProgressDelegateImpl()

    /**
     * Read lazily, so it only works once arguments are set; the companion invoke sets them.
     */
    private val params: CreateWorkOrderParams by lazy {
        // The safe cast gives null both when the key is missing and when the value has another
        // type, and requireNotNull then throws IllegalArgumentException with the key as its
        // message.
        requireNotNull(arguments?.get(ARGS_PARAMS) as? CreateWorkOrderParams) { ARGS_PARAMS }
    }

    /**
     * The owner is this fragment, so the view model lives as long as the fragment, not the
     * activity. The producer lambda reads the lateinit factory only on first access, which here is
     * onViewCreated, after injection.
     */
    internal val viewModel: AddDescriptionViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            AddDescriptionViewModel::class,
            AddDescriptionFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            AddDescriptionFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner)
        ) {
            factory.create(params)
        }
    }

    private val binding: FragmentAssetFirstAddDescriptionBinding
            by viewBinding(
                { fragment: Fragment -> FragmentAssetFirstAddDescriptionBinding.bind(fragment.requireView()) },
                emptyVbCallback()
            )

    /**
     * The lambdas below read binding only when they are called, so building the watcher while the
     * fragment is constructed does not need a view yet.
     */
    private val watcher: ViewStateWatcher<AddDescriptionViewModel.ViewState> = run {
        // The lifecycle observer receives the watcher once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(AddDescriptionFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<AddDescriptionViewModel.ViewState>().apply {
            // Each builder call takes one lambda that copies a single state value into one view.
            AddDescriptionFragmentWatcherClosure1x1 { title: String ->
                binding.toolbar.title = title
            }
            AddDescriptionFragmentWatcherClosure1x3 { (screenName, stepNumber): Pair<String, String> ->
                binding.stepView.run {
                    screenNameLabel.text = screenName
                    stepNumberLabel.text = stepNumber
                }
            }
            AddDescriptionFragmentWatcherClosure1x5 { storeName: String ->
                binding.assetDetails.storeName = storeName
            }
            AddDescriptionFragmentWatcherClosure1x7 { assetType: String ->
                binding.assetDetails.assetType = assetType
            }
            AddDescriptionFragmentWatcherClosure1x9 { assetTag: String ->
                binding.assetDetails.assetTag = assetTag
            }
            AddDescriptionFragmentWatcherClosure1x11 { nte: String ->
                binding.assetDetails.nte = nte
            }
            AddDescriptionFragmentWatcherClosure1x13 { enabled: Boolean ->
                binding.buttonDone.isEnabled = enabled
            }
            AddDescriptionFragmentWatcherClosure1x15 { tagId: String ->
                binding.assetDetails.apply {
                    this.tagId = tagId
                    // Runs each time a tagId value arrives, so the details click handler is set
                    // together with the tag it belongs to.
                    setDetailsOnclickListener(AddDescriptionFragmentWatcherClosure1x16x1x1(this@AddDescriptionFragment))
                }
            }
        }.build().also { watcherRef.set(it) }
    }

    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory and flowCoordinator; touching either before this line throws
        // UninitializedPropertyAccessException.
        FeatureAssetFirstComponent[provideComponentId()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.setNavigationOnClickListener {
                flowCoordinator.back()
            }

            // Returns true only for close_action, which marks the click as handled; other items
            // return false.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_action -> {
                        // finishFeature is passed as a callback, so the feature ends only if the
                        // user confirms in the exit dialog.
                        with(AssetFirstFeatureExt) { requireContext().openExitFeatureDialog(flowCoordinator::finishFeature) }
                        true
                    }
                    else -> false
                }
            }

            // Sends the full text after every edit, not just the changed part, so the view model
            // always holds the current input.
            textInput.addTextChangedListener(
                afterTextChanged = {
                    viewModel.onTextChanged(textInput.text.toString())
                }
            )

            buttonDone.setOnClickListener {
                viewModel.onDoneClicked()
            }
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // for a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Also tied to the view lifecycle; the when covers all four events, and the progress
        // events go to the delegate methods below.
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                AddDescriptionViewModel.Event.HideProgressDialog -> stopProgress()
                is AddDescriptionViewModel.Event.ShowProgressDialog -> {
                    startProgress(parentFragmentManager, it.text, it.isCanCancel)
                }
                is AddDescriptionViewModel.Event.ToAssetDetailsScreen -> {
                    flowCoordinator.toAssetDetails(it.assetDetailsParams)
                }
                is AddDescriptionViewModel.Event.ToReviewWorkOrderFragment -> {
                    flowCoordinator.toReviewWorkOrder(it.params)
                }
            }
        }
    }

    /**
     * Each ProgressDelegate method forwards to progressDelegate, which keeps the dialog state in
     * one place.
     */
    override fun cancelProgress(scope: CoroutineScope?) {
        progressDelegate.cancelProgress(scope)
    }

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) {
        progressDelegate.startProgress(fm, text, canCancel)
    }

    override fun stopProgress() {
        progressDelegate.stopProgress()
    }

    companion object {
        private const val ARGS_PARAMS = "ARGS_PARAMS"
        /**
         * As an operator invoke, callers write AddDescriptionFragment(params), which puts params
         * in the bundle under the same key that params reads.
         */
        operator fun invoke(params: CreateWorkOrderParams): AddDescriptionFragment {
            return AddDescriptionFragment().apply {
                arguments = bundleOf(
                    ARGS_PARAMS to params
                )
            }
        }
    }
}
