/*
 * Exposes the main feature's mapper as the shared commonfeatures ExceptionMapper type, held once
 * per StoreLocationsComponent instance.
 */
package com.dalnotec.application.di.storelocations

import com.dalnotec.commonfeatures.common.ExceptionMapper
import dagger.Module
import dagger.Provides

@Module
class StoreLocationsCommonModule {

    @Provides
    @StoreLocationsScope
    fun provideExceptionMapper(exceptionMapper: com.dalnotec.features.main.mapper.ExceptionMapper): ExceptionMapper {
        return exceptionMapper
    }
}
