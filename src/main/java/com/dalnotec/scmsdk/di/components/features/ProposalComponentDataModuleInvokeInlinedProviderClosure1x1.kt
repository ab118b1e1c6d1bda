/*
 * Captures ProposalRemoteMapper for Kodein as a TypeReference subclass, the same type that the
 * BindDefault 1x1 reference holds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.proposal.ProposalRemoteMapper
import org.kodein.type.TypeReference

class ProposalComponentDataModuleInvokeInlinedProviderClosure1x1 : TypeReference<ProposalRemoteMapper>()
