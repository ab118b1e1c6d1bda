/*
 * Fills an AssetDetailsFragment with a logger and four repositories, for assets, user info, issues
 * and stores, taken from providers held since construction. injectMembers sets the logger through
 * the base fragment injector before it assigns the fragment's own four fields. The static inject
 * methods set those four fields one at a time without using any provider.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * One injector can serve many fragments, because it keeps only providers and calls each of them
 * again on every injectMembers.
 */
public final class AssetDetailsFragment_MembersInjector implements MembersInjector<AssetDetailsFragment> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<AssetRepo> assetRepoProvider;
    private final Provider<UserInfoRepo> userInfoRepoProvider;
    private final Provider<IssueRepo> issueRepoProvider;
    private final Provider<StoreRepo> storeRepoProvider;

    /**
     * Providers are stored unchecked; a null one is noticed only when injectMembers calls get on
     * it.
     */
    public AssetDetailsFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<AssetRepo> assetRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<IssueRepo> issueRepoProvider, Provider<StoreRepo> storeRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.assetRepoProvider = assetRepoProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
        this.issueRepoProvider = issueRepoProvider;
        this.storeRepoProvider = storeRepoProvider;
    }

    /**
     * Overwrites all five fields on every call. If a provider throws, the fields assigned before
     * it keep their new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(AssetDetailsFragment instance) {
        SCUIBaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        instance.assetRepo = this.assetRepoProvider.get();
        instance.userInfoRepo = this.userInfoRepoProvider.get();
        instance.issueRepo = this.issueRepoProvider.get();
        instance.storeRepo = this.storeRepoProvider.get();
    }

    /**
     * Factory with the same parameter order as the constructor; returns a fresh injector each
     * time.
     */
    public static MembersInjector<AssetDetailsFragment> create(Provider<ILogger> loggerProvider, Provider<AssetRepo> assetRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<IssueRepo> issueRepoProvider, Provider<StoreRepo> storeRepoProvider) {
        return new AssetDetailsFragment_MembersInjector(loggerProvider, assetRepoProvider, userInfoRepoProvider, issueRepoProvider, storeRepoProvider);
    }

    /**
     * Sets only assetRepo. The other static setters likewise change one field each and leave the
     * logger and the remaining fields alone.
     */
    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetDetailsFragment.assetRepo")
    public static void injectAssetRepo(AssetDetailsFragment instance, AssetRepo assetRepo) {
        instance.assetRepo = assetRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetDetailsFragment.userInfoRepo")
    public static void injectUserInfoRepo(AssetDetailsFragment instance, UserInfoRepo userInfoRepo) {
        instance.userInfoRepo = userInfoRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetDetailsFragment.issueRepo")
    public static void injectIssueRepo(AssetDetailsFragment instance, IssueRepo issueRepo) {
        instance.issueRepo = issueRepo;
    }

    @InjectedFieldSignature("com.dalnotec.presentation.ui.assets.AssetDetailsFragment.storeRepo")
    public static void injectStoreRepo(AssetDetailsFragment instance, StoreRepo storeRepo) {
        instance.storeRepo = storeRepo;
    }
}
