/*
 * Records InvoicesCurrencyMapper as a type argument, which the InvoicesMapper binding reads back
 * via superType for its lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper

import org.kodein.type.TypeReference

class InvoicesCurrencyMapperToken : TypeReference<InvoicesCurrencyMapper>()
