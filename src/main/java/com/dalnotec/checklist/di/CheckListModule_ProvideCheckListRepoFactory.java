/*
 * Supplies a CheckListRepo on each get() by calling provideCheckListRepo on the CheckListModule
 * held since construction.
 */
package com.dalnotec.checklist.di;

import com.dalnotec.checklist.repository.CheckListRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckListModule_ProvideCheckListRepoFactory implements Factory<CheckListRepo> {
	private final CheckListModule module;

	public CheckListModule_ProvideCheckListRepoFactory(CheckListModule module) {
		this.module = module;
	}

	@Override
	public CheckListRepo get() {
		return provideCheckListRepo(module);
	}

	public static CheckListModule_ProvideCheckListRepoFactory create(CheckListModule module) {
		return new CheckListModule_ProvideCheckListRepoFactory(module);
	}

	public static CheckListRepo provideCheckListRepo(CheckListModule instance) {
		// A null from the module is not passed on: checkNotNull throws a NullPointerException
		// carrying this message instead.
		return Preconditions.checkNotNull(instance.provideCheckListRepo(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
