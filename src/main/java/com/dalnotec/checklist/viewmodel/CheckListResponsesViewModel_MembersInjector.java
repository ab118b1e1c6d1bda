/*
 * Sets the repo field of an existing CheckListResponsesViewModel from a Dagger Provider of
 * CheckListRepo, after the view model has been constructed.
 */
package com.dalnotec.checklist.viewmodel;

import com.dalnotec.checklist.repository.CheckListRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckListResponsesViewModel_MembersInjector implements MembersInjector<CheckListResponsesViewModel> {
	private final Provider<CheckListRepo> repoProvider;

	public CheckListResponsesViewModel_MembersInjector(Provider<CheckListRepo> repoProvider) {
		this.repoProvider = repoProvider;
	}

	public static MembersInjector<CheckListResponsesViewModel> create(Provider<CheckListRepo> repoProvider) {
		return new CheckListResponsesViewModel_MembersInjector(repoProvider);
	}

	@Override
	public void injectMembers(CheckListResponsesViewModel instance) {
		injectRepo(instance, repoProvider.get());
	}

	@InjectedFieldSignature("com.dalnotec.checklist.viewmodel.CheckListResponsesViewModel.repo")
	public static void injectRepo(CheckListResponsesViewModel instance, CheckListRepo repo) {
		// The field is written directly, which needs it to be visible from this package; a second
		// injection overwrites the first.
		instance.repo = repo;
	}
}
