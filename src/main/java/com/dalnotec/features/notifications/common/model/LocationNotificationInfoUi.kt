/*
 * Pairs a location's integer id with the label kept for it.
 */
package com.dalnotec.features.notifications.common.model

data class LocationNotificationInfoUi(
    val locationId: Int,
    val locationLabel: String
)
