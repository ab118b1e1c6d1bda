/*
 * Loads the category names for the invoices in model.params and pairs each with its translated
 * label. For bulk actions it adds the default bulk category. It then stores the finished list in
 * the view model's state through reduce.
 */
package com.dalnotec.features.invoices.update

import androidx.lifecycle.viewModelScope
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import kotlinx.coroutines.CoroutineScope

internal class InvoiceUpdateViewModelClosure3x1(private val model: InvoiceUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each value of the map returned by getCategories becomes a pair of that value and its
        // translation from CategoryTypes.getTranslationByName, kept in the map's iteration order.
        val resultList = model.scmInvoicesInfo
            .getCategories(model.params.invoiceIds)
            .values.map { it to CategoryTypes.getTranslationByName(it, model.resourceProvider) }
            .run {
                when (model.params) {
                    // Bulk actions offer the default category as the first item
                    is InvoiceUpdateUiParams.BulkAction ->
                        toMutableList().apply {
                            // Inserting at index 0 moves every fetched category down one place.
                            // SingleAction params return the mapped list unchanged.
                            add(0, model.bulkActionDefaultCategory)
                        }
                    is InvoiceUpdateUiParams.SingleAction -> this
                }
            }
            .toList()

        // The reducer copies the state with only categories replaced, so fields set by other
        // reducers stay as they are.
        model.reduce(model.viewModelScope) {
            it.copy(
                categories = resultList
            )
        }
    }
}
