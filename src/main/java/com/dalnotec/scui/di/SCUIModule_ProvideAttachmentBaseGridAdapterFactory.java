/*
 * Exposes SCUIModule.provideAttachmentBaseGridAdapter as a Dagger Factory: get asks the module on
 * every call with no caching, and the static method lets a component call the module directly
 * without creating a factory.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideAttachmentBaseGridAdapterFactory implements Factory<SCUIAttachmentBaseGridAdapter> {
    private final SCUIModule module;

    public SCUIModule_ProvideAttachmentBaseGridAdapterFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public SCUIAttachmentBaseGridAdapter get() {
        return provideAttachmentBaseGridAdapter(module);
    }

    public static SCUIModule_ProvideAttachmentBaseGridAdapterFactory create(SCUIModule module) {
        return new SCUIModule_ProvideAttachmentBaseGridAdapterFactory(module);
    }

    public static SCUIAttachmentBaseGridAdapter provideAttachmentBaseGridAdapter(SCUIModule instance) {
        // Throws NullPointerException with this message when the module returns null, since the
        // binding is not declared nullable.
        return Preconditions.checkNotNull(instance.provideAttachmentBaseGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
