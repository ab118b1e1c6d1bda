/*
 * Forwards each item string passed to this callback straight to the view model's onSelectChanged
 * and returns nothing.
 */
package com.dalnotec.features.selectWithPagination.paginated

class SelectPaginatedFragmentSelectedItemsAdapterClosure2x1(private val viewModel: SelectPaginatedViewModel) : (String) -> Unit {
    override fun invoke(item: String) {
        viewModel.onSelectChanged(item)
    }
}
