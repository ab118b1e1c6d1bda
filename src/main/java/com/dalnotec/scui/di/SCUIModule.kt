/*
 * Dagger module that supplies the Context given at construction and builds the logger,
 * repositories, helpers, mappers, navigator and adapters from it. Bindings marked Singleton are
 * created once per component and shared. The others are built again for every injection, so each
 * screen gets its own adapter, navigator and repositories.
 */
package com.dalnotec.scui.di

import android.content.Context

import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.application.tools.logger.AppLog
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter
import com.dalnotec.scui.adapters.SCUIStoreListAdapter
import com.dalnotec.scui.ui.SCUINavigator
import com.dalnotec.scui.ui.utils.PrefHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The constructor Context is the only Context source for every binding below.
 */
@Module
class SCUIModule (private val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideLogger(): ILogger = AppLog()

    @Provides
    fun provideSCUINavigator(): SCUINavigator = SCUINavigator()

    @Provides
    @Singleton
    fun provideAttachmentCache(): AttachmentCache = AttachmentCache(context)

    @Provides
    fun provideImageHelper(): ImageHelper = ImageHelper(context)

    @Provides
    fun provideAttachmentBaseGridAdapter(): SCUIAttachmentBaseGridAdapter =
        SCUIAttachmentBaseGridAdapter()

    /**
     * Unscoped, so every injection gets a separate, empty store list adapter.
     */
    @Provides
    fun provideStoreListAdapter(): SCUIStoreListAdapter = SCUIStoreListAdapter()

    @Provides
    fun provideAuditAttachmentMapper(): AttachmentMapper = AttachmentMapper()

    @Provides
    fun provideStoreRepo(): StoreRepo = StoreRepo()

    @Provides
    fun provideAttachmentRepo(): AttachmentRepo = AttachmentRepo()

    /**
     * One LocationRepo is shared by everything this component injects.
     */
    @Provides
    @Singleton
    fun provideLocationRepo(): LocationRepo = LocationRepo()

    @Provides
    @Singleton
    fun providePrefHelper(): PrefHelper = PrefHelper(context)
}
