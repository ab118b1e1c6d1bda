/*
 * Shows stores as markers on a Google map around the user's position and lets the user pick one to
 * pass on. onViewCreated loads the marker icons, adds a child SupportMapFragment and works out the
 * user's position. A sticky SCEPassStoreListEvent then delivers the stores: the first one asks for
 * the map, and later ones clear and redraw it, both through initMap. Tapping a store marker,
 * directly or through SCESelectStoreForMapEvent, highlights it, animates the camera and shows the
 * info panel, whose button posts SCESelectStoreEvent. markerMap, selectedStore and selectedMarker
 * are the state these handlers share.
 */
package com.dalnotec.scui.ui.store

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalnotec.scsdk.application.events.SCEPassStoreListEvent
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.R
import com.dalnotec.scui.SCUI
import com.dalnotec.scui.events.SCESelectStoreEvent
import com.dalnotec.scui.events.SCESelectStoreForMapEvent
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.scui_fragment_store_map.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("MissingPermission")
class StoreMapFragment : SCUIBaseFragment(), OnMapReadyCallback {

    /**
     * Set by the injection in onCreate.
     */
    @Inject
    lateinit var locationRepo: LocationRepo

    private lateinit var mapFragment: SupportMapFragment
    private var map: GoogleMap? = null
    /**
     * User position drawn by addMyLocation; while null, no circle or user marker is drawn and the
     * camera never moves.
     */
    private var myLatLng: LatLng? = null
    /**
     * Bounds of all store markers, excluding the user; null when no store has coordinates.
     */
    private var markerBounds: LatLngBounds? = null

    /**
     * Icons are built in onViewCreated: bmdMarker marks unselected stores, bmdMarkerActive the
     * selected one and bmdMarkerMe the user.
     */
    private lateinit var bmdMarker: BitmapDescriptor
    private lateinit var bmdMarkerActive: BitmapDescriptor
    private lateinit var bmdMarkerMe: BitmapDescriptor
    private lateinit var bmdMarkerOut: BitmapDescriptor

    private var selectedStore: Store? = null
    private var selectedMarker: Marker? = null
    private var storeList: List<Store> = ArrayList()
    /**
     * Rebuilt by addMarkers; the user marker is never added, so a lookup here tells store markers
     * apart.
     */
    private val markerMap = HashMap<Marker, Store>()

    // three miles in meters
    private val RANGE = 4828.032f


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so locationRepo is ready before any later lifecycle
        // step uses it.
        SCUI.component.inject(this)
        super.onCreate(savedInstanceState)

        context?.let {
            // Maps must be initialized before BitmapDescriptorFactory is used in onViewCreated,
            // which runs before the map is ready.
            MapsInitializer.initialize(it.applicationContext)
        }

        // Needed for onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.scui_fragment_store_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bmdMarker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_blue)
        bmdMarkerActive = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_green)
        bmdMarkerMe = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_me)
        bmdMarkerOut = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_red)

        // Both panels stay hidden until a store marker's camera animation finishes.
        layFab.visibility = View.GONE
        layInfo.visibility = View.GONE


        // The map is only requested later, in onLoadStoreList, which relies on this field being
        // set here.
        mapFragment = SupportMapFragment()

        childFragmentManager
            .beginTransaction()
            .add(R.id.mapFragment, mapFragment)
            .commit()

        // The repo position is taken first and then replaced by the best provider's last known
        // fix, if there is one.
        var locationManager: LocationManager? = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationRepo.get()?.let { myLatLng = LatLng(it.latitude, it.longitude) }

        // With empty Criteria and enabledOnly false, a disabled provider may be chosen; its null
        // fix keeps the repo value.
        var provider = locationManager?.getBestProvider(Criteria(), false)

        if (provider != null) {
            val location = locationManager?.getLastKnownLocation(provider)
            location?.let { myLatLng = LatLng(it.latitude, it.longitude) }
        }

        fab.setOnClickListener {
            // Posted sticky so a subscriber registered later still receives the chosen store.
            selectedStore?.let { EventBus.getDefault().postSticky(SCESelectStoreEvent(it)) }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (activity is SCUIBaseActivity) {
            (activity as SCUIBaseActivity).setTitle(getString(R.string.LOCATIONS))
            (activity as SCUIBaseActivity).setLogo(R.drawable.ic_place_black)
        }
    }

    @Subscribe(priority = 2, sticky = true)
    fun onLoadStoreList(event: SCEPassStoreListEvent) {
        // Removing the sticky event keeps the same list from being delivered again when the
        // subscriber registers again.
        EventBus.getDefault().removeStickyEvent(event)

        // True only for the first list; passed on as isFirstShow, it centres the camera on the
        // user instead of fitting the store bounds.
        val isNullStoreList = storeList.isEmpty()
        storeList = event.data

        // Before the map exists, onMapReady draws it with initMap(true); afterwards clear removes
        // every marker and the circle before they are redrawn.
        if (map == null) mapFragment.getMapAsync(this)
        else {
            map?.clear()
            initMap(isNullStoreList)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        initMap(true)
    }

    private fun initMap(isFirstShow: Boolean) {
        if (map != null) {

            activity?.let {
                // The my-location layer is turned on only when fine location is granted.
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    map?.isMyLocationEnabled = true
            }

            val uiSettings = map!!.uiSettings
            uiSettings.isMapToolbarEnabled = true
            map?.setOnMapClickListener { onMapClick() }
            map?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }

            // Markers come first so that markerBounds is current when addMyLocation chooses the
            // camera move.
            addMarkers()
            addMyLocation(isFirstShow)
        }
    }

    private fun onMapClick() {
        // Only the marker and panels are reset; selectedStore keeps its value.
        if (selectedStore != null && selectedMarker != null) {
            selectedMarker?.setIcon(bmdMarker)

            layInfo.visibility = View.GONE
            layFab.visibility = View.GONE
            selectedMarker = null
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // Turns the previous store marker back to the plain icon.
        if (selectedMarker != null && selectedStore != null) selectedMarker?.setIcon(bmdMarker)

        selectedMarker = marker
        // Only store markers turn green; the user marker keeps its icon.
        if (markerMap.containsKey(marker)) selectedMarker?.setIcon(bmdMarkerActive)

        layInfo.visibility = View.GONE
        layFab.visibility = View.GONE

        // A marker not in markerMap, such as the user marker, yields null, so no camera move or
        // info panel follows, and the marker keeps its own icon.
        selectedStore = markerMap[marker]

        selectedStore?.let {
            // Target is the marker, with zoom 17, tilt 35 and bearing 35.
            val position = CameraPosition(marker.position, 17f, 35f, 35f)
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(position), object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    marker.hideInfoWindow()

                    tvName.text = it.codeName
                    tvAddress.text = it.address

                    layInfo.visibility = View.VISIBLE
                    layFab.visibility = View.VISIBLE
                }

                // If the animation is interrupted, the panels stay hidden and the marker's info
                // window is shown instead.
                override fun onCancel() {
                    marker.showInfoWindow()
                }
            })
        }

        // Returning true consumes the tap, so the map's default centering and info window don't
        // run.
        return true
    }

    @Subscribe
    fun onSelectStoreForMap(event: SCESelectStoreForMapEvent) {
        val store = event.data

        // The first marker whose store equals the event's store is selected; if nothing matches,
        // nothing happens.
        for ((key, value) in markerMap) {
            if (store == value) {
                onMarkerClick(key)
                return
            }
        }
    }

    /**
     * Add markers to map
     */
    private fun addMarkers() {
        // Cleared even when there is no map, so stale markers are never looked up.
        markerMap.clear()

        map?.let {
            val builder = LatLngBounds.Builder()

            for (dto in storeList) {
                // Stores without coordinates get no marker and can't be selected on the map.
                if (dto.latLng != null) {
                    val marker = it.addMarker(MarkerOptions()
                            .icon(bmdMarker)
                            .position(LatLng(dto.latLng!!.latitude, dto.latLng!!.longitude)))

                    builder.include(marker.position)
                    markerMap[marker] = dto
                }
            }

            // LatLngBounds.Builder.build throws when no point was included, hence the empty check.
            markerBounds = if (markerMap.isEmpty()) null else builder.build()
        }
    }

    private fun addMyLocation(isFirstShow: Boolean) {
        myLatLng?.let {
            val latLng = LatLng(it.latitude, it.longitude)

            // add circle
            map?.addCircle(CircleOptions()
                    .center(latLng)
                    .radius(RANGE.toDouble())
                    .fillColor(ContextCompat.getColor(requireContext(), R.color.scui_color_my_place_bg))
                    .strokeColor(ContextCompat.getColor(requireContext(), R.color.scui_color_bg_light))
                    .strokeWidth(3f))

            // add marker
            map?.addMarker(MarkerOptions().position(latLng).title(getString(R.string.Me)).icon(bmdMarkerMe))

            // The camera moves only when no store is selected, e.g. a later list with two stores
            // fits both with the padding, while the first list zooms to 11.5 on the user.
            if (selectedStore == null) {
                val markerBounds = markerBounds

                if (!isFirstShow && markerBounds != null) {
                    map?.animateCamera(CameraUpdateFactory.newLatLngBounds(markerBounds, resources.getInteger(R.integer.map_bounds_padding)))
                } else {
                    val position = CameraPosition.Builder().target(latLng).zoom(11.5f).build()
                    map?.animateCamera(CameraUpdateFactory.newCameraPosition(position), null)
                }
            }
        }
    }
}
