/*
 * Captures InvoicesCheckInOutInfoMapper as a generic type, which the InvoicesMapper binding reads
 * through superType for its container lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper

import org.kodein.type.TypeReference

class InvoicesCheckInOutInfoMapperToken :
    TypeReference<InvoicesCheckInOutInfoMapper>()
