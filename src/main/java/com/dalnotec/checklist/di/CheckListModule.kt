/*
 * Dagger module supplying one shared `CheckListRepo` per component.
 */
package com.dalnotec.checklist.di

import com.dalnotec.checklist.repository.CheckListRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CheckListModule {

    @Provides
    @Singleton
    fun provideCheckListRepo(): CheckListRepo = CheckListRepo()
}
