/*
 * Captures InvoicesCurrencyMapper as a TypeReference argument. Kodein can then read the exact
 * mapper type at runtime when binding it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x25 : TypeReference<InvoicesCurrencyMapper>()
