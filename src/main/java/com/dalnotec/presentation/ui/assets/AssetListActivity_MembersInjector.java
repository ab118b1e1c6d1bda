/*
 * Supplies an AssetListActivity's logger. Each time injectMembers runs, it asks the provider given
 * at construction for an ILogger and passes the value to the base activity injector, which owns
 * the logger field.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetListActivity_MembersInjector implements MembersInjector<AssetListActivity> {
    private final Provider<ILogger> loggerProvider;

    public AssetListActivity_MembersInjector(Provider<ILogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(AssetListActivity instance) {
        SCUIBaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
    }

    public static MembersInjector<AssetListActivity> create(Provider<ILogger> loggerProvider) {
        return new AssetListActivity_MembersInjector(loggerProvider);
    }
}
