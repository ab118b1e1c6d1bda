/*
 * Pins InvoicesMaterialInfoMapper as a TypeReference argument, so superType supplies the token for
 * InvoiceDetailsMapper's material dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesMaterialInfoMapper
import org.kodein.type.TypeReference

class InvoicesMaterialInfoMapperTypeReference

    : TypeReference<InvoicesMaterialInfoMapper>()
