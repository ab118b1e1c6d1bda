/*
 * Fixes InvoiceRemoteMapper as the generic argument of a TypeReference subclass, so the type
 * survives erasure and Kodein can read it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x23x4 :
    TypeReference<InvoiceRemoteMapper>()
