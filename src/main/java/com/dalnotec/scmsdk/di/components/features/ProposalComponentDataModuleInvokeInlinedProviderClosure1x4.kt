/*
 * Captures ProposalRepositoryImpl, the type ProposalComponentDataModuleClosure1x4 returns, for
 * Kodein; its binding counterpart captures ProposalRepository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.ProposalRepositoryImpl
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedProviderClosure1x4 : TypeReference<ProposalRepositoryImpl>()
