/*
 * Supplies Kodein with the runtime type InvoicesAvailableActionsRemoteMapper. The type comes from
 * the type argument of this class's TypeReference supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAvailableActionsRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x12 :
    TypeReference<InvoicesAvailableActionsRemoteMapper>()
