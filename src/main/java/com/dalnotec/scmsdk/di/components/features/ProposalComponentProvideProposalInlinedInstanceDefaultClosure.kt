/*
 * Another TypeReference subclass for ScmProposal. Kodein reads the captured generic supertype to
 * obtain the type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.proposal.ScmProposal

import org.kodein.type.TypeReference

class ProposalComponentProvideProposalInlinedInstanceDefaultClosure : TypeReference<ScmProposal>()
