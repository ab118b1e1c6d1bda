/*
 * Captures InvoiceUpdateRemoteMapper as a generic supertype, whose superType keys that mapper's
 * lookup when the update data source is built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import org.kodein.type.TypeReference

class InvoiceUpdateRemoteMapperTypeRef : TypeReference<InvoiceUpdateRemoteMapper>()
