/*
 * Binds the generic select interactors of the paginated select feature to invoice-specific
 * implementations. Select screens built from the invoices component then run invoice logic.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.features.invoices.select.InvoiceSelectInteractorImpl
import com.dalnotec.features.invoices.select.InvoiceSelectPaginatedInteractorImpl
import com.dalnotec.features.selectWithPagination.api.SelectInteractor
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor

import dagger.Binds
import dagger.Module

@Module
interface InvoiceSelectModule {

    /**
     * Neither binding is scoped here, so instance lifetime follows the implementation classes.
     */
    @Binds
    fun provideSelectInteractor(
        impl: InvoiceSelectInteractorImpl
    ): SelectInteractor

    @Binds
    fun provideSelectPaginatedInteractor(
        impl: InvoiceSelectPaginatedInteractorImpl
    ): SelectPaginatedInteractor
}
