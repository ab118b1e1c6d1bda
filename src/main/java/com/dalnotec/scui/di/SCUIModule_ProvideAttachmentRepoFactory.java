/*
 * Wraps SCUIModule.provideAttachmentRepo for Dagger; the component calls the static method
 * directly for each image viewer adapter it injects, and this class keeps nothing between calls.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.data.datastore.AttachmentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideAttachmentRepoFactory implements Factory<AttachmentRepo> {
    private final SCUIModule module;

    public SCUIModule_ProvideAttachmentRepoFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public AttachmentRepo get() {
        return provideAttachmentRepo(module);
    }

    public static SCUIModule_ProvideAttachmentRepoFactory create(SCUIModule module) {
        return new SCUIModule_ProvideAttachmentRepoFactory(module);
    }

    public static AttachmentRepo provideAttachmentRepo(SCUIModule instance) {
        // Fails with NullPointerException and this message if the module yields null.
        return Preconditions.checkNotNull(instance.provideAttachmentRepo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
