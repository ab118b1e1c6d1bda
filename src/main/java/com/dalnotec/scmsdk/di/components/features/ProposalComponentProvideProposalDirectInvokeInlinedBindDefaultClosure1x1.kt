/*
 * Subclasses Kodein's TypeReference so that its captured type argument gives a runtime type token
 * for ScmProposal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.proposal.ScmProposal

import org.kodein.type.TypeReference

class ProposalComponentProvideProposalDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<ScmProposal>()
