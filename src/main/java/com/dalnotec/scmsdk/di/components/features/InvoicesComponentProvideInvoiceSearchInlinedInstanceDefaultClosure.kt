/*
 * Captures ScmInvoicesSearch as a TypeReference argument, giving Kodein a runtime token to bind or
 * resolve that type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceSearchInlinedInstanceDefaultClosure :
    TypeReference<ScmInvoicesSearch>()
