/*
 * Feature identifiers, each holding a key string equal to its entry name.
 */
package com.dalnotec.scsdk.domain.models.storelocations

enum class FeatureType(val featureKey: String) {
    BADGES("BADGES"),
    FEEDBACK("FEEDBACK"),
    WORK_ORDER("WORK_ORDER"),
    MANAGED_ASSET("MANAGED_ASSET"),
}
