/*
 * Subclass of TypeReference for InvoicesLaborRemoteMapper; its superType gives the exact generic
 * type rather than an erased class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x19x5 : TypeReference<InvoicesLaborRemoteMapper>()
