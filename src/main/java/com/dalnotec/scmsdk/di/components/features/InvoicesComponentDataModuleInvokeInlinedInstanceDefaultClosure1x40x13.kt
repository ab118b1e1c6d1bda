/*
 * Subclassing TypeReference records InvoicesAdditionalGlCodeMapper as its type argument, which
 * Kodein can read back through superType for a lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x13 :
    TypeReference<InvoicesAdditionalGlCodeMapper>()
