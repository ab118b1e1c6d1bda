/*
 * Wraps SCUIModule.provideImageHelper; the component calls the static method on each injection of
 * the add-note fragment and the image viewer adapter, with no caching in between.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.application.tools.helper.ImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideImageHelperFactory implements Factory<ImageHelper> {
    private final SCUIModule module;

    public SCUIModule_ProvideImageHelperFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public ImageHelper get() {
        return provideImageHelper(module);
    }

    public static SCUIModule_ProvideImageHelperFactory create(SCUIModule module) {
        return new SCUIModule_ProvideImageHelperFactory(module);
    }

    public static ImageHelper provideImageHelper(SCUIModule instance) {
        // Turns a null helper from the module into a NullPointerException bearing this message.
        return Preconditions.checkNotNull(instance.provideImageHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
