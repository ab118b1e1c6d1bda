/*
 * Kodein type token for InvoicesLaborInfoMapper. Subclassing TypeReference preserves the generic
 * argument, which plain erased generics would lose at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesLaborInfoMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x28 : TypeReference<InvoicesLaborInfoMapper>()
