/*
 * Connects the badges tutorial interfaces to their implementations so that injecting the
 * interactor builds the whole chain of interactor, repository and data store.
 */
package com.dalnotec.application.di

import com.dalnotec.scmcoredata.data.core.local.badges.BadgesTutorialDataStoreImpl
import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore
import com.dalnotec.scmcoredata.data.repositories.badges.BadgesTutorialRepositoryImpl
import com.dalnotec.scmcoredata.domain.logic.badges.BadgesTutorialInteractor
import com.dalnotec.scmcoredata.domain.logic.badges.BadgesTutorialInteractorImpl
import com.dalnotec.scmcoredata.domain.repositories.badges.BadgesTutorialRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface BadgesTutorialModule {

    @Binds
    fun bindsBadgesTutorialInteractor(impl: BadgesTutorialInteractorImpl): BadgesTutorialInteractor

    @Binds
    @Singleton
    fun bindsBadgesTutorialDataStore(impl: BadgesTutorialDataStoreImpl): BadgesTutorialDataStore

    @Binds
    fun bindsBadgesTutorialRepository(impl: BadgesTutorialRepositoryImpl): BadgesTutorialRepository

}
