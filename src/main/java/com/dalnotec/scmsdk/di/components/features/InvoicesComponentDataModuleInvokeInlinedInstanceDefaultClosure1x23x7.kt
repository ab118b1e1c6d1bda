/*
 * Keeps InvoicesCurrencyRemoteMapper as the fixed type argument of a Kodein TypeReference
 * subclass, so the type can still be read after erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x23x7 : TypeReference<InvoicesCurrencyRemoteMapper>()
