/*
 * Shows store locations as markers on a Google map, lets the user pick one, call its phone number,
 * or centre the camera on their own position. The view model is built from fragment arguments and
 * drives the screen: its state goes through the watcher to redraw markers, the details panel and
 * the select button, while its events go to the collector set up in onViewCreated. The map comes
 * from a lazily started deferred, and mapView reads it with getCompleted, so any map access must
 * come after that deferred has been awaited. Location and phone permission flows are registered as
 * properties and launched from click handlers or events.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentStoreLocationsMapBinding
import com.dalnotec.commonfeatures.storelocations.ui.common.StoreLocationNavigation
import com.dalnotec.commonfeatures.storelocations.ui.common.utils.navigator
import com.dalnotec.commonfeatures.storelocations.ui.map.model.MarkerInfoUi
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModelFactory
import com.dalnotec.platformtoolskit.extensions.isLocationProviderEnabled
import com.dalnotec.platformtoolskit.extensions.makeCall
import com.dalnotec.platformtoolskit.extensions.onShowEnableGpsDialog
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.showPermissionDeniedDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StoreLocationsMapFragment : Fragment(R.layout.scfeatures_fragment_store_locations_map) {

    @Inject
    lateinit var factory: StoreLocationsMapViewModelFactory.Factory

    /**
     * Built on first access through the injected factory, so inject() in onCreate must run first.
     * Both constructor values are read from the arguments under the keys that newInstance writes:
     * the request key string and the visible-only flag.
     */
    internal val viewModel: StoreLocationsMapViewModel by createViewModelLazy(
        StoreLocationsMapViewModel::class,
        StoreLocationsMapFragmentSpecialInlinedViewModelsDefaultClosure2(
            StoreLocationsMapFragmentSpecialInlinedViewModelsDefaultClosure(this)
        )
    ) {
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                StoreLocationsMapFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_LOCATIONS_MAP_PARAMS,
                    null
                )
            ).value,
            lazy(
                LazyThreadSafetyMode.NONE,
                StoreLocationsMapFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x2(
                    this,
                    ARGS_LOCATIONS_MAP_VISIBLE_ONLY_PARAMS,
                    null
                )
            ).value,
        )
    }

    /**
     * The release block runs when the view binding is torn down. It empties markersMap, whose
     * markers belong to the old map, and destroys the MapView, ending the lifecycle forwarded
     * below.
     */
    internal val binding by viewBinding<ScfeaturesFragmentStoreLocationsMapBinding>(CreateMethod.BIND) {
        markersMap.clear()
        it.map.onDestroy()
    }

    /**
     * A new deferred is made for each view lifecycle and handed to the release action when that
     * view goes away. Because it is LAZY, nothing runs until the first await in onViewCreated.
     */
    private val googleMapDeferred: Deferred<GoogleMap> by viewLifecycleAware(
        releaseAction = StoreLocationsMapFragmentGoogleMapDeferredClosure2
    ) {
        viewLifecycleOwner.lifecycleScope.async(
            start = CoroutineStart.LAZY,
            block = StoreLocationsMapFragmentGoogleMapDeferredInvokeInlinedLazyAsyncClosure3x1(this)
        )
    }

    /**
     * Built once when the fragment is constructed. The lifecycle observer is registered before the
     * watcher exists, so it gets an empty AtomicReference that is filled as the last step of this
     * block.
     */
    private val watcher: ViewStateWatcher<StoreLocationsMapViewModel.ViewState> = run {
        // The lifecycle observer receives the watcher once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(StoreLocationsMapFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<StoreLocationsMapViewModel.ViewState>()
        builder.invoke(StoreLocationsMapViewModel.ViewState::markers) {
            initMarkers(it)
        }
        builder.invoke(StoreLocationsMapViewModel.ViewState::selectedLocationInfoUi) {
            // Only gives the new selection the selected icon; an earlier marker keeps its icon
            // until unSelectMarker is called for it. A null selection hides the details group, and
            // the phone action shows only for a non-null, non-empty phone.
            onSelectMarker(it?.locationId)
            binding.detailsGroup.isVisible = it != null
            binding.phoneAction.isVisible = !it?.phone.isNullOrEmpty()
            if (it != null) {
                binding.nameLabel.text = it.codeName
                binding.addressLabel.text = it.address
            }
        }
        builder.invoke(StoreLocationsMapViewModel.ViewState::isSelectActionVisible) {
            if (it)
                binding.selectAction.show()
            else
                binding.selectAction.hide()
        }
        builder.build().also { watcherRef.set(it) }
    }

    internal val navigator: StoreLocationNavigation?
        get() = navigator()

    /**
     * Registered as a property initializer because activity result contracts must be registered
     * before the fragment is created. It handles the enable-GPS prompt: RESULT_OK moves the camera
     * to the user and turns the my-location layer on, and any other result turns it off.
     */
    private val gpsResultContract =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val map = mapView
            val isGpsEnabled: Boolean
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onMoveToCurrentLocation()
                isGpsEnabled = true
            } else {
                isGpsEnabled = false
            }
            map.isMyLocationEnabled = isGpsEnabled
        }

    private val requestMapPermissions by requestMultiplePermissions(
        onReject = {
            requireContext().showPermissionDeniedDialog()
        },
        onResult = {
            if (it.values.all { permission -> permission }) {
                // With location services off, the layer stays off and the GPS dialog is shown;
                // gpsResultContract later decides the final state.
                mapView.isMyLocationEnabled = if (requireContext().isLocationProviderEnabled().not()) {
                    requireContext().onShowEnableGpsDialog(
                        gpsResultContract,
                        StoreLocationsMapFragmentRequestMapPermissionsClosure3x2(this)
                    )
                    false
                } else {
                    viewModel.onMoveToCurrentLocation()
                    true
                }
            }
        }
    )

    private val requestPhonePermissions by requestMultiplePermissions(
        onPermit = {
            requireActivity().makeCall(viewModel.stateValue.selectedLocationInfoUi?.phone)
        },
        onReject = {
            requireContext().showPermissionDeniedDialog()
        }
    )

    /**
     * Both icons are created on first use with no locking, so they must only be touched from the
     * main thread.
     */
    private val defaultMarkerIcon: BitmapDescriptor by lazy(
        LazyThreadSafetyMode.NONE,
        StoreLocationsMapFragmentDefaultMarkerIconClosure2
    )

    private val selectedMarkerIcon: BitmapDescriptor by lazy(
        LazyThreadSafetyMode.NONE,
        StoreLocationsMapFragmentSelectedMarkerIconClosure2
    )

    /**
     * Maps location id to its marker, and the value is nullable because addMarker may return null.
     * It is filled only by initMarkers.
     */
    private val markersMap = mutableMapOf<Int, Marker?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are looked up in this order: grandparent fragment, then activity, then
        // parent fragment. The last step is a hard cast, so it throws if none of them implements
        // StoreLocationsMapDependencies.
        val dependencies = parentFragment?.parentFragment as? StoreLocationsMapDependencies
            ?: requireActivity() as? StoreLocationsMapDependencies
            ?: parentFragment as StoreLocationsMapDependencies

        dependencies.inject(this)

        // If the Maps SDK cannot be initialised, an error dialog is shown instead of a crash. The
        // fragment still carries on creating its view.
        kotlin.runCatching {
            MapsInitializer.initialize(requireContext().applicationContext)
        }.onFailure {
            val context = requireContext()
            val title = getString(R.string.scfeatures_action__error)
            val message = getString(R.string.scfeatures_google_services_not_available)
            val dialog: AlertDialog = MaterialAlertDialogBuilder(context, 0).apply {
                setTitle(title)
                setMessage(message)
                setIcon(null)
                setCancelable(true)
                setIcon(0)
                setPositiveButton(
                    android.R.string.ok,
                    StoreLocationsMapFragmentOnCreateLambdaLambdaInlinedOkButtonClosure5x4x1()
                )
            }.create()
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView must receive onCreate before use; the later overrides keep forwarding each
        // lifecycle step to it.
        binding.map.onCreate(savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // This first await starts the lazy map deferred. Everything after it, including the
            // state rendering that calls initMarkers, runs only once mapView can be read.
            googleMapDeferred.await()
            mapView.apply {
                uiSettings.isMyLocationButtonEnabled = false
            }.also {
                launch(block = StoreLocationsMapFragmentOnViewCreatedClosure1x1x1(it, this@StoreLocationsMapFragment))
                launch(block = StoreLocationsMapFragmentOnViewCreatedClosure1x1x2(it, this@StoreLocationsMapFragment))
            }

            binding.apply {
                navigateAction.setOnClickListener { viewModel.onNavigateToCurrentLocation() }

                selectAction.setOnClickListener { viewModel.onApplyStore() }

                phoneAction.setOnClickListener {
                    requestPhonePermissions.launch(arrayOf(Manifest.permission.CALL_PHONE))
                }
            }

            // Rendering starts only after the click listeners are set, so state updates can
            // already reach a ready map.
            viewModel.render(
                lifecycleOwner = viewLifecycleOwner,
                watcher = watcher
            )

            viewModel.collectEvent(
                lifecycleOwner = viewLifecycleOwner,
                action = StoreLocationsMapFragmentOnViewCreatedClosure1x3(this@StoreLocationsMapFragment)
            )
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // MapView is paused and stopped before the fragment's own super call. Its state is saved
        // after super, into the same bundle.
        binding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    internal fun requestLocationPermissions() {
        requestMapPermissions.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    internal fun animateCamera(data: StoreLocationsMapViewModel.Event.MoveToLocation) {
        mapView.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    data.currentLocation,
                    data.zoomLvl
                )
            ),
            null
        )
    }

    internal fun onMarkerClick(marker: Marker): Boolean {
        // The tag is the location id that initMarkers stored. Returning true tells GoogleMap the
        // click is handled, so its default behaviour of centring the camera and opening an info
        // window is skipped.
        viewModel.onSelectLocation((marker.tag as Int))
        return true
    }

    private fun onSelectMarker(locationId: Int?) {
        if (locationId == null) return
        markersMap[locationId]?.setIcon(selectedMarkerIcon)
    }

    internal fun unSelectMarker(locationId: Int) {
        markersMap[locationId]?.setIcon(defaultMarkerIcon)
    }

    private fun initMarkers(items: List<MarkerInfoUi>) {
        // Clearing both the map and the lookup first makes each new list replace the old one
        // completely; an empty list leaves the map empty. If two items share an id, for example
        // two items with id 3, both markers are drawn but markersMap keeps only the later one.
        mapView.clear()
        markersMap.clear()
        if (items.isEmpty()) return

        markersMap.putAll(
            items.associate {
                val locationId = it.locationId
                val marker = mapView.addMarker(
                    MarkerOptions()
                        .icon(defaultMarkerIcon)
                        .position(it.coordinates)
                )
                marker?.tag = it.locationId
                locationId to marker
            }
        )
    }

    private val mapView: GoogleMap
        get() = googleMapDeferred.getCompleted()

    companion object {
        private const val ARGS_LOCATIONS_MAP_PARAMS = "StoreLocationsMapFragment.ARGS_LOCATIONS_MAP_PARAMS"
        private const val ARGS_LOCATIONS_MAP_VISIBLE_ONLY_PARAMS = "StoreLocationsMapFragment.ARGS_LOCATIONS_MAP_VISIBLE_ONLY_PARAMS"

        // The keys written here are the same ones the viewModel delegate reads back into the
        // factory.
        fun newInstance(requestKey: String, isLocationsVisibleOnly: Boolean) =
            StoreLocationsMapFragment().apply {
                arguments = bundleOf(
                    ARGS_LOCATIONS_MAP_PARAMS to requestKey,
                    ARGS_LOCATIONS_MAP_VISIBLE_ONLY_PARAMS to isLocationsVisibleOnly
                )
            }
    }
}
