/*
 * Type token for the InvoiceFiltersLocalDataSource interface; the subclass's supertype records
 * that type so Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.invoices.InvoiceFiltersLocalDataSource
import org.kodein.type.TypeReference

class RootModulesDelegateImplInvoicesCacheModuleInvokeInlinedBindDefaultClosure1x2 :
    TypeReference<InvoiceFiltersLocalDataSource>()
