/*
 * Zero-argument function object whose every call returns an empty string, typed as Any.
 */
package com.dalnotec.features.managedasset.common.mapper

internal object AssetParamsUiMapperMapProviderNameClosure : () -> Any? {
    override fun invoke(): Any = ""
}
