/*
 * Builds AttachmentHelperImpl objects for Dagger from an IAttachmentRepo and an AttachmentCache,
 * each drawn from its own provider. create wraps the two providers, and newInstance takes objects
 * that are already built.
 */
package com.dalnotec.application.utils;

import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentHelperImpl_Factory implements Factory<AttachmentHelperImpl> {
    private final Provider<IAttachmentRepo> attachmentRepoProvider;

    private final Provider<AttachmentCache> cacheProvider;

    public AttachmentHelperImpl_Factory(Provider<IAttachmentRepo> attachmentRepoProvider,
            Provider<AttachmentCache> cacheProvider) {
        this.attachmentRepoProvider = attachmentRepoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public AttachmentHelperImpl get() {
        // The repo is resolved before the cache, and both are fetched again on every call. Whether
        // instances share a repo or a cache therefore follows each provider's scoping.
        return newInstance(attachmentRepoProvider.get(), cacheProvider.get());
    }

    public static AttachmentHelperImpl_Factory create(
            Provider<IAttachmentRepo> attachmentRepoProvider,
            Provider<AttachmentCache> cacheProvider) {
        return new AttachmentHelperImpl_Factory(attachmentRepoProvider, cacheProvider);
    }

    public static AttachmentHelperImpl newInstance(IAttachmentRepo attachmentRepo,
            AttachmentCache cache) {
        return new AttachmentHelperImpl(attachmentRepo, cache);
    }
}
