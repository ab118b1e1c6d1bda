/*
 * Factory function for a no-argument Kodein binding that builds an
 * InvoiceFiltersLocalDataSourceImpl from the delegate's database invoice-filter queries and a
 * mapper taken from the container.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.invoices.InvoiceFiltersLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.local.mapper.invoices.InvoiceFilterLocalMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class RootModulesDelegateImplInvoicesCacheModuleClosure1x2(
    private val impl: RootModulesDelegateImpl
) : (NoArgBindingDI<Any>) -> InvoiceFiltersLocalDataSourceImpl {

    override fun invoke(binding: NoArgBindingDI<Any>): InvoiceFiltersLocalDataSourceImpl {
        // The binding context resolves this, so InvoiceFilterLocalMapper must be bound in the same
        // container or the lookup fails.
        val mapper: InvoiceFilterLocalMapper = binding.instance()
        return InvoiceFiltersLocalDataSourceImpl(
            impl.database.invoiceFilterQueries,
            mapper
        )
    }
}
