/*
 * Captures InvoiceUpdateBulkRemoteMapper as a generic supertype, whose superType keys the bulk
 * mapper lookup in the update data source factory.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateBulkRemoteMapper
import org.kodein.type.TypeReference

class InvoiceUpdateBulkRemoteMapperTypeRef : TypeReference<InvoiceUpdateBulkRemoteMapper>()
