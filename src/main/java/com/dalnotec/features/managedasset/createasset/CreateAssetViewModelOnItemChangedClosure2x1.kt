/*
 * Mapping function that copies an attribute and replaces its value with the string form of the
 * captured value.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class CreateAssetViewModelOnItemChangedClosure2x1(
    private val value: Any?
) : Function1<AssetAttributeUi, AssetAttributeUi> {

    override fun invoke(it: AssetAttributeUi): AssetAttributeUi = it.copy(value = value.toString())
}
