/*
 * A single location paired with a flag telling whether more locations follow.
 */
package com.dalnotec.scmsdk.api.features.locations.model

data class FirstLocation(
    val location: LocationsPage.Location,
    val hasNext: Boolean
)
