/*
 * A second TypeReference subclass for InvoiceFilterLocalMapper, whose declared supertype carries
 * the generic argument for Kodein to read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.invoices.InvoiceFilterLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplInvoicesCacheModuleInvokeInlinedProviderClosure1x1 :
    TypeReference<InvoiceFilterLocalMapper>()
