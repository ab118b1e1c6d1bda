/*
 * Captures InvoicesOtherInfoMapper as a TypeReference argument, read through superType when
 * InvoiceDetailsMapper's dependencies are resolved.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesOtherInfoMapper
import org.kodein.type.TypeReference

class InvoicesOtherInfoMapperTypeReference

    : TypeReference<InvoicesOtherInfoMapper>()
