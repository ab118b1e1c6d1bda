/*
 * Captures InvoiceDetailsRemoteMapper in a TypeReference subclass. The file-wide Suppress turns
 * off Kotlin's visibility and exposed-superclass diagnostics.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceDetailsRemoteMapper

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x23x6 :
    TypeReference<InvoiceDetailsRemoteMapper>()
