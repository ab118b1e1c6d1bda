/*
 * Narrows SelectProvider to the three select dependencies the invoices component exposes.
 * InvoicesComponent extends it, so Dagger implements these methods from the bindings in
 * InvoiceSelectModule and InvoiceSelectObserverModule.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.application.di.select.SelectProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor
import com.dalnotec.features.selectWithPagination.api.model.SelectResult

interface SelectInvoicesDistrictsProvider : SelectProvider {
    override fun provideSelectInteractor(): SelectInteractor
    override fun provideSelectPaginatedInteractor(): SelectPaginatedInteractor
    /**
     * Returns the singleton select-item emitter, so results pushed through it reach collectors of
     * the invoice select flow.
     */
    override fun provideSelectItemEmitter(): FlowObserverEmitter<SelectResult>
}
