/*
 * Gives Kodein a runtime token for the InvoicesSearchRepository interface by subclassing
 * TypeReference, so the type is kept past erasure for lookup or binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesSearchRepository
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceDefaultClosure1x3x1 :
    TypeReference<InvoicesSearchRepository>()
