/*
 * Sets the proposalRepo field of an already built ProposalServiceHelper from a Dagger Provider, so
 * the helper gets its repository after construction rather than through its constructor.
 */
package com.dalnotec.application.service;

import com.dalnotec.scsdk.data.datastore.ProposalRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalServiceHelper_MembersInjector implements MembersInjector<ProposalServiceHelper> {
	private final Provider<ProposalRepo> proposalRepoProvider;

	public ProposalServiceHelper_MembersInjector(Provider<ProposalRepo> proposalRepoProvider) {
		this.proposalRepoProvider = proposalRepoProvider;
	}

	public static MembersInjector<ProposalServiceHelper> create(Provider<ProposalRepo> proposalRepoProvider) {
		return new ProposalServiceHelper_MembersInjector(proposalRepoProvider);
	}

	@Override
	public void injectMembers(ProposalServiceHelper instance) {
		// A fresh get() is made on every injection; helpers share one repo only if the provider is
		// scoped to do so.
		injectProposalRepo(instance, proposalRepoProvider.get());
	}

	@InjectedFieldSignature("com.dalnotec.application.service.ProposalServiceHelper.proposalRepo")
	public static void injectProposalRepo(ProposalServiceHelper instance, ProposalRepo proposalRepo) {
		instance.proposalRepo = proposalRepo;
	}
}
