/*
 * Zero-argument function object whose every call returns an empty string, typed as Any.
 */
package com.dalnotec.features.managedasset.common.mapper

internal object AssetParamsUiMapperMapWarrantyPriorityClosure : () -> Any? {
    override fun invoke(): Any = ""
}
