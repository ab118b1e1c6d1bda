/*
 * Zero-argument function object whose every call returns null, typed as nullable Any.
 */
package com.dalnotec.features.managedasset.common.mapper

internal object AssetParamsUiMapperMapLeasePeriodClosure : () -> Any? {
    override fun invoke(): Any? = null
}
