/*
 * Fills the logger of an AssetCreateActivity and nothing else. Each injectMembers call asks the
 * provider kept since construction for an ILogger and hands it to the base activity injector's
 * static logger method, which owns the field.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCreateActivity_MembersInjector implements MembersInjector<AssetCreateActivity> {
    private final Provider<ILogger> loggerProvider;

    public AssetCreateActivity_MembersInjector(Provider<ILogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(AssetCreateActivity instance) {
        SCUIBaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
    }

    public static MembersInjector<AssetCreateActivity> create(Provider<ILogger> loggerProvider) {
        return new AssetCreateActivity_MembersInjector(loggerProvider);
    }
}
