/*
 * Captures ProposalRemoteDataSource, the interface type, for Kodein;
 * ProposalComponentDataModuleInvokeInlinedProviderClosure1x2 captures the Impl type instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.proposal.ProposalRemoteDataSource
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedBindDefaultClosure1x2 : TypeReference<ProposalRemoteDataSource>()
