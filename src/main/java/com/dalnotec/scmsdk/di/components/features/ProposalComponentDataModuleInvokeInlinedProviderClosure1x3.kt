/*
 * Captures ProposalMapper, the type ProposalComponentDataModuleClosure1x3 returns, as a
 * TypeReference subclass whose type argument survives at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.ProposalMapper
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedProviderClosure1x3 : TypeReference<ProposalMapper>()
