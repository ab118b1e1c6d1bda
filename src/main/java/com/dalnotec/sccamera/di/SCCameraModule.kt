/*
 * Gives the Dagger graph one PhoneHelper, created once and reused for the component's lifetime
 * because it is singleton-scoped.
 */
package com.dalnotec.sccamera.di

import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SCCameraModule {

    @Singleton
    @Provides
    fun providePhoneHelper() = PhoneHelper()
}
