/*
 * Fills four fields of a SCUIImageViewerAdapter from four providers held since construction:
 * context, attachment repo, image helper and attachment cache. injectMembers takes one value from
 * each provider and passes it to the matching static setter. A component that already holds the
 * values can call those static setters on their own, and DaggerSCUIComponent does exactly that.
 */
package com.dalnotec.scui.adapters;

import android.content.Context;

import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIImageViewerAdapter_MembersInjector implements MembersInjector<SCUIImageViewerAdapter> {
    private final Provider<Context> contextProvider;

    private final Provider<AttachmentRepo> attachmentRepoProvider;

    private final Provider<ImageHelper> imageHelperProvider;

    private final Provider<AttachmentCache> cacheProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependency; values are fetched when injectMembers runs.
     */
    public SCUIImageViewerAdapter_MembersInjector(Provider<Context> contextProvider, Provider<AttachmentRepo> attachmentRepoProvider, Provider<ImageHelper> imageHelperProvider, Provider<AttachmentCache> cacheProvider) {
        this.contextProvider = contextProvider;
        this.attachmentRepoProvider = attachmentRepoProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<SCUIImageViewerAdapter> create(Provider<Context> contextProvider, Provider<AttachmentRepo> attachmentRepoProvider, Provider<ImageHelper> imageHelperProvider, Provider<AttachmentCache> cacheProvider) {
        return new SCUIImageViewerAdapter_MembersInjector(contextProvider, attachmentRepoProvider, imageHelperProvider, cacheProvider);
    }

    @Override
    public void injectMembers(SCUIImageViewerAdapter instance) {
        // Each line below asks its provider for a value at this moment; an unscoped provider may
        // give a different object on each injection, while a scoped one returns the same object
        // every time.
        injectContext(instance, contextProvider.get());
        injectAttachmentRepo(instance, attachmentRepoProvider.get());
        injectImageHelper(instance, imageHelperProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    @InjectedFieldSignature("com.dalnotec.scui.adapters.SCUIImageViewerAdapter.context")
    public static void injectContext(SCUIImageViewerAdapter instance, Context context) {
        instance.context = context;
    }

    @InjectedFieldSignature("com.dalnotec.scui.adapters.SCUIImageViewerAdapter.attachmentRepo")
    public static void injectAttachmentRepo(SCUIImageViewerAdapter instance, AttachmentRepo attachmentRepo) {
        instance.attachmentRepo = attachmentRepo;
    }

    @InjectedFieldSignature("com.dalnotec.scui.adapters.SCUIImageViewerAdapter.imageHelper")
    public static void injectImageHelper(SCUIImageViewerAdapter instance, ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    /**
     * Like the other setters, this only assigns the field and does no null check of its own, so
     * whatever value arrives is stored as is.
     */
    @InjectedFieldSignature("com.dalnotec.scui.adapters.SCUIImageViewerAdapter.cache")
    public static void injectCache(SCUIImageViewerAdapter instance, AttachmentCache cache) {
        instance.cache = cache;
    }
}
