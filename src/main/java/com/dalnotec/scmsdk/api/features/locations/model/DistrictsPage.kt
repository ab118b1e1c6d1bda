/*
 * One page of district names, as a set so each appears once, with a next-page flag.
 */
package com.dalnotec.scmsdk.api.features.locations.model

data class DistrictsPage(
    val districts: Set<String>,
    val page: Int,
    val hasNext: Boolean
)
