@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesFiltersInteractor
import org.kodein.type.TypeReference

/**
 * Captures InvoicesFiltersInteractor, the type the filters provider body returns, as a runtime
 * type through TypeReference's superType.
 */
internal class InvoicesComponentProvideInvoiceFiltersDirectInvokeInlinedProviderClosure1x1 : TypeReference<InvoicesFiltersInteractor>()
