/*
 * Fills the attachmentRepo and cache fields of an existing AttachmentHelper from two Dagger
 * Providers. injectMembers pulls one value from each provider and hands them to the two static
 * setters, which can also be called alone to set a single field on a given helper.
 */
package com.dalnotec.application.utils;

import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AttachmentHelper_MembersInjector implements MembersInjector<AttachmentHelper> {
	private final Provider<AttachmentRepo> attachmentRepoProvider;
	private final Provider<AttachmentCache> cacheProvider;

	public AttachmentHelper_MembersInjector(Provider<AttachmentRepo> attachmentRepoProvider, Provider<AttachmentCache> cacheProvider) {
		this.attachmentRepoProvider = attachmentRepoProvider;
		this.cacheProvider = cacheProvider;
	}

	public static MembersInjector<AttachmentHelper> create(Provider<AttachmentRepo> attachmentRepoProvider, Provider<AttachmentCache> cacheProvider) {
		return new AttachmentHelper_MembersInjector(attachmentRepoProvider, cacheProvider);
	}

	@Override
	public void injectMembers(AttachmentHelper instance) {
		// The repo is set before the cache, and both providers are asked again on every call, so
		// two helpers get the same objects only if the providers are scoped.
		injectAttachmentRepo(instance, attachmentRepoProvider.get());
		injectCache(instance, cacheProvider.get());
	}

	@InjectedFieldSignature("com.dalnotec.application.utils.AttachmentHelper.attachmentRepo")
	public static void injectAttachmentRepo(AttachmentHelper instance, AttachmentRepo attachmentRepo) {
		instance.attachmentRepo = attachmentRepo;
	}

	@InjectedFieldSignature("com.dalnotec.application.utils.AttachmentHelper.cache")
	public static void injectCache(AttachmentHelper instance, AttachmentCache cache) {
		instance.cache = cache;
	}
}
