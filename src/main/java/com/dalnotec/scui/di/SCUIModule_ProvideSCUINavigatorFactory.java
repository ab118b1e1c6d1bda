/*
 * Wraps SCUIModule.provideSCUINavigator; the component calls the static method directly for each
 * add-note fragment, so this class keeps no navigator between calls.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scui.ui.SCUINavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideSCUINavigatorFactory implements Factory<SCUINavigator> {
    private final SCUIModule module;

    public SCUIModule_ProvideSCUINavigatorFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public SCUINavigator get() {
        return provideSCUINavigator(module);
    }

    public static SCUIModule_ProvideSCUINavigatorFactory create(SCUIModule module) {
        return new SCUIModule_ProvideSCUINavigatorFactory(module);
    }

    public static SCUINavigator provideSCUINavigator(SCUIModule instance) {
        // A null navigator from the module stops injection with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(instance.provideSCUINavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
