/*
 * Supplies the app-wide helpers, logger, navigators and network plumbing, almost all as
 * singletons, so one instance is shared for the component's lifetime. The Context passed to the
 * constructor is itself exposed as a binding and is also handed to the attachment cache and to the
 * image, preference and phone-state helpers. The network bindings form a chain: the ClientBuilder
 * from the graph produces the IRetrofitHelper, which in turn feeds RetrofitBuilder.
 */
package com.dalnotec.application.di

import android.content.Context

import com.dalnotec.application.service.BadgeServiceHelper
import com.dalnotec.application.utils.AttachmentHelper
import com.dalnotec.application.utils.PhoneStateHelper
import com.dalnotec.auth.network.ClientBuilder
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.network.RetrofitBuilder
import com.dalnotec.network.RetrofitHelper
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.application.tools.logger.AppLog
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scui.ui.SCUINavigator
import com.dalnotec.scui.ui.utils.PrefHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppCommonModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideContext() = context

    /**
     * The binding is keyed by ILogger, so consumers depend on the interface, and the
     * implementation can be changed in this one place.
     */
    @Provides
    @Singleton
    fun provideLogger(): ILogger = AppLog()

    @Provides
    @Singleton
    fun provideAuditNavigator() = Navigator()

    @Provides
    @Singleton
    fun providePhoneHelper() = PhoneHelper()

    @Provides
    @Singleton
    fun provideBadgeServiceHelper() = BadgeServiceHelper()

    /**
     * This is the only unscoped binding in this module. Each injection receives a new
     * SCUINavigator, while the Navigator above is shared.
     */
    @Provides
    fun provideSCUINavigator() = SCUINavigator()

    @Provides
    @Singleton
    fun provideAttachmentCache() = AttachmentCache(context)

    @Provides
    @Singleton
    fun provideImageHelper() = ImageHelper(context)

    @Provides
    @Singleton
    fun provideDateHelper() = DateHelper()

    @Provides
    @Singleton
    fun provideAttachmentHelper() = AttachmentHelper()

    @Provides
    @Singleton
    fun providePrefHelper() = PrefHelper(context)

    @Provides
    @Singleton
    fun providePhoneStateHelper() = PhoneStateHelper(context)

    @Provides
    @Singleton
    fun provideRetrofitHelper(clientBuilder: ClientBuilder): IRetrofitHelper = RetrofitHelper(clientBuilder)

    @Provides
    @Singleton
    fun provideRetrofitBuilder(retrofitHelper: IRetrofitHelper) = RetrofitBuilder(retrofitHelper)
}
