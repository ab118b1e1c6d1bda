@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference fixes ScmInvoiceFilters as the generic argument, so its superType
 * reports that type at runtime.
 */
internal class InvoicesComponentProvideInvoiceFiltersDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<ScmInvoiceFilters>()
