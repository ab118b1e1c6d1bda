/*
 * Type token naming the concrete InvoiceFiltersLocalDataSourceImpl rather than its interface,
 * captured through the TypeReference supertype's generic argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.invoices.InvoiceFiltersLocalDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplInvoicesCacheModuleInvokeInlinedSingletonDefaultClosure1x1 :
    TypeReference<InvoiceFiltersLocalDataSourceImpl>()
