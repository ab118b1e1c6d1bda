/*
 * Shows one asset's location id and name, image and a list of detail items, all driven by the
 * state of an AssetDetailsViewModel. newInstance stores the params in the arguments, onCreate
 * injects the factory and coordinator, and the view model is built lazily from those params on
 * first use. The init block builds a ViewStateWatcher that maps each state property to a view
 * update. onViewCreated wires the toolbar and list, then renders state and shows error events for
 * the lifetime of the view. Injection in onCreate must happen before anything touches viewModel or
 * flowCoordinator.
 */
package com.dalnotec.features.assetfirst.assetdetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentAssetFirstAssetDetailsBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.assetfirst.assetdetails.adapter.AssetDetailsAdapter
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetails
import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetailsParams
import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModel
import com.dalnotec.features.assetfirst.assetdetails.viewmodel.AssetDetailsViewModelFactory
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt.openExitFeatureDialog
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.scsdk.data.glide.ImageLoader
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR

/**
 * Delegating ProgressDelegate to ProgressDelegateImpl supplies the startProgress and stopProgress
 * calls used by the progress watcher below.
 */
class AssetDetailsFragment :
    Fragment(R.layout.fragment_asset_first_asset_details),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Set by the component in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: AssetDetailsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    /**
     * This lambda runs on the first access to viewModel, in onViewCreated, after injection. The
     * resulting value is cast to AssetDetailsParams, so a value of any other type fails with
     * ClassCastException.
     */
    private val viewModel: AssetDetailsViewModel by viewModels {
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                AssetDetailsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARGS_ASSET_DETAILS, null)
            ).value as AssetDetailsParams
        )
    }

    private val binding: FragmentAssetFirstAssetDetailsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Clicks on service history items are forwarded straight to the view model.
     */
    private val assetDetailsAdapter by viewLifecycleAware {
        AssetDetailsAdapter { item -> viewModel.onServiceHistoryItemClicked(item) }
    }

    /**
     * Assigned once in init, so every view created for this fragment reuses the same watcher.
     */
    private val watcher: ViewStateWatcher<AssetDetailsViewModel.ViewState>

    init {
        // The lifecycle observer picks up the watcher once it has been built below
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The observer is registered during construction, before onCreate, so it sees every
        // lifecycle event.
        lifecycle.addObserver(AssetDetailsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<AssetDetailsViewModel.ViewState>()
        builder.invoke(AssetDetailsViewModel.ViewState::isProgressVisible) { isLoading: Boolean ->
            if (isLoading) startProgress(null) else stopProgress()
        }
        // The numeric id is shown as text, so 42 becomes "42".
        builder.invoke(AssetDetailsViewModel.ViewState::storeId) { locationId: Int ->
            binding.assetInfoView.locationIdValue.setText(locationId.toString())
        }
        builder.invoke(AssetDetailsViewModel.ViewState::storeName) { locationName: String ->
            binding.assetInfoView.locationNameValue.setText(locationName)
        }
        // An empty URL shows the placeholder without starting a load. Otherwise ImageLoader shows
        // the placeholder while loading and the error icon on failure.
        builder.invoke(AssetDetailsViewModel.ViewState::assetImageUrl) { imageUrl: String ->
            if (imageUrl.isEmpty()) {
                binding.assetInfoView.assetImage.setImageResource(BrandbookR.drawable.ic_asset_placeholder_rect)
            } else {
                ImageLoader.loadImage(
                    toImageView = binding.assetInfoView.assetImage,
                    file = imageUrl,
                    errorIcon = BrandbookR.drawable.ic_asset_error_rect,
                    placeholderIcon = BrandbookR.drawable.ic_asset_placeholder_rect
                )
            }
        }
        builder.invoke(AssetDetailsViewModel.ViewState::assetDetailsItems) { items: List<AssetDetails> ->
            assetDetailsAdapter.submitList(items)
        }
        val builtWatcher = builder.build()
        // The reference is filled only after every property handler has been added, so the
        // observer gets the complete watcher.
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and before any view or view model work.
        FeatureAssetFirstComponent[provideComponentId()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            // Returns true only for close_action to mark it handled; any other item returns false.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.close_action) {
                    showExitFeatureDialog(); true
                } else false
            }

            assetDetailsList.adapter = assetDetailsAdapter
        }

        viewModel.apply {
            // Rendering and event collection are tied to viewLifecycleOwner, so they stop when the
            // view is destroyed.
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is AssetDetailsViewModel.Event.ShowErrorMessage ->
                        requireContext().showErrorDialog(message = event.errorMessage)
                }
            }
        }
    }

    private fun showExitFeatureDialog() {
        // finishFeature is passed as the callback for the exit dialog.
        requireContext().openExitFeatureDialog(flowCoordinator::finishFeature)
    }

    companion object {
        private const val ARGS_ASSET_DETAILS = "ARGS_ASSET_DETAILS"

        /**
         * Stores params under ARGS_ASSET_DETAILS, the key the view model creation lambda passes
         * along to build its params.
         */
        fun newInstance(params: AssetDetailsParams): AssetDetailsFragment {
            return AssetDetailsFragment().apply {
                arguments = bundleOf(ARGS_ASSET_DETAILS to params)
            }
        }
    }
}
