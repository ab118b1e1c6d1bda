/*
 * Adapts SCUIModule.providePrefHelper to Factory; behind the component's DoubleCheck the module is
 * asked once, and the add-note fragment receives that cached helper.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvidePrefHelperFactory implements Factory<PrefHelper> {
    private final SCUIModule module;

    public SCUIModule_ProvidePrefHelperFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public PrefHelper get() {
        return providePrefHelper(module);
    }

    public static SCUIModule_ProvidePrefHelperFactory create(SCUIModule module) {
        return new SCUIModule_ProvidePrefHelperFactory(module);
    }

    public static PrefHelper providePrefHelper(SCUIModule instance) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.providePrefHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
