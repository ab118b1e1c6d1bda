/*
 * Records InvoicesFilterDataParamsMapper as the TypeReference argument, so that superType can turn
 * it into a Kodein type token at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterDataParamsMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x41x3

    : TypeReference<InvoicesFilterDataParamsMapper>()
