/*
 * Resolves a key to its FeatureType by exact, case-sensitive match. Unknown keys throw
 * IllegalArgumentException.
 */
@file:JvmName("FeatureTypeKt")

package com.dalnotec.scsdk.domain.models.storelocations

fun String.getFeatureTypeByFeatureKey(): FeatureType {
    return requireNotNull(FeatureType.values().firstOrNull { it.featureKey == this })
}
