/*
 * Supplies a BaseAssetScanTagFragment with its logger and nothing else. Each injectMembers call
 * asks the provider kept since construction for an ILogger and passes it to the base fragment
 * injector, which owns the field, and create is a factory equal to the constructor.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAssetScanTagFragment_MembersInjector implements MembersInjector<BaseAssetScanTagFragment> {
    private final Provider<ILogger> loggerProvider;

    public BaseAssetScanTagFragment_MembersInjector(Provider<ILogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(BaseAssetScanTagFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
    }

    public static MembersInjector<BaseAssetScanTagFragment> create(Provider<ILogger> loggerProvider) {
        return new BaseAssetScanTagFragment_MembersInjector(loggerProvider);
    }
}
