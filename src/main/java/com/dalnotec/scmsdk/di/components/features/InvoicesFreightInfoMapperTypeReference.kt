/*
 * Captures InvoicesFreightInfoMapper as a TypeReference argument, read through superType when
 * resolving InvoiceDetailsMapper's freight dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import org.kodein.type.TypeReference

class InvoicesFreightInfoMapperTypeReference

    : TypeReference<InvoicesFreightInfoMapper>()
