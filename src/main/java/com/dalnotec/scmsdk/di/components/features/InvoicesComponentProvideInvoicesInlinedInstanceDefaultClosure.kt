package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import org.kodein.type.TypeReference

/**
 * Type reference for ScmInvoices, the public invoices entry type.
 */
class InvoicesComponentProvideInvoicesInlinedInstanceDefaultClosure : TypeReference<ScmInvoices>()
