/*
 * Captures InvoiceRejectionReasonRemoteMapper as a generic supertype, read back through superType
 * when the update data source resolves its rejection-reason mapper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRejectionReasonRemoteMapper
import org.kodein.type.TypeReference

class InvoiceRejectionReasonRemoteMapperTypeRef :
    TypeReference<InvoiceRejectionReasonRemoteMapper>()
