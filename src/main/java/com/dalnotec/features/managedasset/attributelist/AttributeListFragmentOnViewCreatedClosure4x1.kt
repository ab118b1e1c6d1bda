/*
 * Function object that passes each Long it receives straight to the view model's onDataChanged,
 * with no filtering or conversion.
 */
package com.dalnotec.features.managedasset.attributelist

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel

internal class AttributeListFragmentOnViewCreatedClosure4x1(
    private val viewModel: AttributeListViewModel
) : (Long) -> Unit {

    override fun invoke(value: Long) = viewModel.onDataChanged(value)
}
