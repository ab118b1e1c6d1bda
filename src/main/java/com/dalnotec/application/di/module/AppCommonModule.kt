/*
 * Supplies app-wide platform helpers, storage, networking plumbing and SDK features to the Dagger
 * graph. Most methods are @Singleton, so each result is made once and shared; the image, video and
 * core media store providers are unscoped and rebuilt for every injection. Networking is a chain:
 * ClientBuilder feeds RetrofitHelper, which feeds RetrofitBuilder, which ApiServiceModule turns
 * into services. Preference storage also chains, with the SharedPreferences from SdkPrefHelper
 * backing both the Settings wrapper and the IPreferenceDataStore.
 */
package com.dalnotec.application.di.module

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.russhwolf.settings.AndroidSettings
import com.russhwolf.settings.Settings
import com.dalnotec.application.utils.AttachmentHelperImpl
import com.dalnotec.cache.PreferenceDataStore
import com.dalnotec.commonfeatures.filepicker.domain.FilePickerInteractor
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.cache.lrucache.getAttachmentCache
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.core.tools.getImageStoreProvider
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.core.tools.getMediaStoreProvider
import com.dalnotec.core.tools.VideoStoreProvider
import com.dalnotec.core.tools.getVideoStoreProvider
import com.dalnotec.extensions.dataStore
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.network.RetrofitBuilder
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProviderImpl
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider as SdkMediaStoreProvider
import com.dalnotec.platformtoolskit.providers.MediaStoreProviderImpl
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.platformtoolskit.providers.NetworkProviderImpl
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.ResourceProviderImpl
import com.dalnotec.platformtoolskit.providers.location.DefaultLocationProviderImpl
import com.dalnotec.platformtoolskit.providers.location.FusedLocationProviderImpl
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FilePickerInteractorImpl
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import com.dalnotec.scmsdk.api.features.proposal.ScmProposal
import com.dalnotec.scmsdk.sdk.ScmSdk
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.ErrorMessageFactory
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.application.tools.helper.PrefHelper as SdkPrefHelper
import com.dalnotec.scsdk.application.tools.logger.AppLog
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.cache.IPreferenceDataStore
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.remote.network.ClientBuilder
import com.dalnotec.scsdk.data.remote.network.RetrofitHelper
import com.dalnotec.scsdk.tools.AttachmentHelper
import com.dalnotec.scui.ui.utils.PrefHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppCommonModule {

    @Singleton
    @Provides
    fun providesResourceProvider(context: Context): ResourceProvider =
        ResourceProviderImpl(context)

    @Singleton
    @Provides
    fun provideLogger(): ILogger = AppLog()

    /**
     * Calls provideSharedPreferences as an ordinary method, not through Dagger, so that call skips
     * the singleton cache and runs SdkPrefHelper.initSharedPreferences again instead of reusing
     * the graph's SharedPreferences instance.
     */
    @Singleton
    @Provides
    fun provideSdkSettings(context: Context): Settings =
        AndroidSettings(
            provideSharedPreferences(context)
        )

    @Singleton
    @Provides
    fun provideAttachmentCache(context: Context): AttachmentCache {
        return getAttachmentCache(context)
    }

    /**
     * No scope here, so every injection point calls getImageStoreProvider afresh; the same holds
     * for the video and media store providers below.
     */
    @Provides
    fun provideImageStore(context: Context): ImageStoreProvider {
        return getImageStoreProvider(context)
    }

    @Provides
    fun provideVideoStore(context: Context): VideoStoreProvider {
        return getVideoStoreProvider(context)
    }

    @Provides
    fun provideMediaStore(context: Context): MediaStoreProvider {
        return getMediaStoreProvider(context)
    }

    /**
     * Distinct from provideMediaStore: the import alias separates the platformtoolskit
     * MediaStoreProvider from the core.tools one, and this one is cached.
     */
    @Singleton
    @Provides
    fun provideSdkMediaStoreProvider(context: Context): SdkMediaStoreProvider {
        return MediaStoreProviderImpl(context)
    }

    /**
     * Pass-through binding where Dagger builds FilePickerInteractorImpl itself and only the
     * interface result is cached; requesting FilePickerInteractorImpl directly yields a separate
     * instance unless that class is scoped too.
     */
    @Singleton
    @Provides
    fun bindFilePickerInteractor(impl: FilePickerInteractorImpl): FilePickerInteractor = impl

    @Singleton
    @Provides
    fun provideImageHelper(context: Context): ImageHelper {
        return ImageHelper(context)
    }

    @Singleton
    @Provides
    fun provideDateHelper(): DateHelper {
        return DateHelper()
    }

    @Singleton
    @Provides
    fun provideAttachmentHelper(impl: AttachmentHelperImpl): AttachmentHelper = impl

    @Singleton
    @Provides
    fun providePrefHelper(context: Context): PrefHelper {
        return PrefHelper(context)
    }

    @Singleton
    @Provides
    fun provideNetworkProvider(impl: NetworkProviderImpl): NetworkProvider = impl

    /**
     * RetrofitHelper is exposed only as IRetrofitHelper, the type provideRetrofitBuilder asks for.
     */
    @Singleton
    @Provides
    fun provideRetrofitHelper(clientBuilder: ClientBuilder): IRetrofitHelper =
        RetrofitHelper(clientBuilder)

    @Singleton
    @Provides
    fun provideRetrofitBuilder(retrofitHelper: IRetrofitHelper): RetrofitBuilder =
        RetrofitBuilder(retrofitHelper)

    /**
     * Reuses the database handle from SCSDK's static accessor instead of building one, so the
     * component only caches that reference.
     */
    @Singleton
    @Provides
    fun provideDataBase(): SdkDatabase =
        SCSDK.getDatabase()

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        SdkPrefHelper.initSharedPreferences(context)

    /**
     * Reads the dataStore extension property on Context imported from com.dalnotec.extensions.
     */
    @Singleton
    @Provides
    fun provideDataStore(context: Context): DataStore<Preferences> =
        context.dataStore

    /**
     * Wraps the graph's singleton SharedPreferences, the same instance provideSharedPreferences
     * returns when Dagger calls it.
     */
    @Singleton
    @Provides
    fun providePreferenceDataStore(preferences: SharedPreferences): IPreferenceDataStore =
        PreferenceDataStore(preferences)

    /**
     * Gson and the logger come from the graph; the logger is the AppLog from provideLogger.
     */
    @Singleton
    @Provides
    fun provideErrorMessageFactory(
        context: Context,
        gson: Gson,
        logger: ILogger
    ): IErrorMessageFactory =
        ErrorMessageFactory(context, gson, logger)

    @Singleton
    @Provides
    fun provideGooglePlayServicesProvider(context: Context): GooglePlayServicesProvider =
        GooglePlayServicesProviderImpl(context)

    /**
     * The choice is made once, on first injection, because the result is a singleton. If
     * isGoogleApiAvailable returns true, the fused provider is used for the whole component
     * lifetime; otherwise the default one is used, even if availability changes later.
     */
    @Singleton
    @Provides
    fun provideLocationProvider(
        context: Context,
        googlePlayServicesProvider: GooglePlayServicesProvider
    ): LocationProvider =
        if (googlePlayServicesProvider.isGoogleApiAvailable())
            FusedLocationProviderImpl(context)
        else
            DefaultLocationProviderImpl(context)

    /**
     * Both SDK features come from the ScmSdk instance in the graph and are cached after the first
     * call.
     */
    @Singleton
    @Provides
    fun provideNotifications(sdk: ScmSdk): ScmNotificationsUnsubscribeFromPushes =
        sdk.provideNotificationsUnsubscribePush()

    @Singleton
    @Provides
    fun provideProposals(sdk: ScmSdk): ScmProposal = sdk.provideProposal()
}
