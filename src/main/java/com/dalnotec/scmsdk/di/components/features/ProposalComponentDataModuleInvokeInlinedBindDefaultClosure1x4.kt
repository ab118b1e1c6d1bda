/*
 * Captures the ProposalRepository interface type for Kodein, unlike
 * ProposalComponentDataModuleInvokeInlinedProviderClosure1x4, which captures
 * ProposalRepositoryImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.proposal.ProposalRepository
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedBindDefaultClosure1x4 : TypeReference<ProposalRepository>()
