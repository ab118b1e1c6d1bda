/*
 * Captures InvoicesClientRatesInfoMapper as a generic type, which the InvoicesMapper binding reads
 * through superType for its container lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper

import org.kodein.type.TypeReference

class InvoicesClientRatesInfoMapperToken :
    TypeReference<InvoicesClientRatesInfoMapper>()
