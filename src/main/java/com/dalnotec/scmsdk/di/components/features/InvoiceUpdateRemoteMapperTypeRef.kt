package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import org.kodein.type.TypeReference

/**
 * Captures InvoiceUpdateRemoteMapper as a full generic type token.
 */
class InvoiceUpdateRemoteMapperTypeRef : TypeReference<InvoiceUpdateRemoteMapper>()
