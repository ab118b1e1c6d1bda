/*
 * Subclassing TypeReference records InvoicesCheckInOutInfoMapper as its type argument, which
 * Kodein can read back through superType for a lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x1 :
    TypeReference<InvoicesCheckInOutInfoMapper>()
