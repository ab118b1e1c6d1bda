/*
 * Exposes SCUIModule.provideAttachmentCache as a Factory. DaggerSCUIComponent wraps it in
 * DoubleCheck, so within a component the module method runs at most once through that provider.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.data.cache.AttachmentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideAttachmentCacheFactory implements Factory<AttachmentCache> {
    private final SCUIModule module;

    public SCUIModule_ProvideAttachmentCacheFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public AttachmentCache get() {
        return provideAttachmentCache(module);
    }

    public static SCUIModule_ProvideAttachmentCacheFactory create(SCUIModule module) {
        return new SCUIModule_ProvideAttachmentCacheFactory(module);
    }

    public static AttachmentCache provideAttachmentCache(SCUIModule instance) {
        // A null from the module becomes an immediate NullPointerException here rather than a null
        // field later.
        return Preconditions.checkNotNull(instance.provideAttachmentCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
