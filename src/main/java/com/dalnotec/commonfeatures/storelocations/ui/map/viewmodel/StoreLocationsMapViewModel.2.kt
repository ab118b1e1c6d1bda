package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

/**
 * Zoom level used when centring on the device's own location, wider than the selected-item zoom.
 */
private const val CURRENT_LOCATION_ZOOM_LVL = 10.5f
private const val SELECTED_ITEM_ZOOM_LVL = 17f
