/*
 * Builds the network service objects from the one RetrofitBuilder that AppCommonModule provides.
 * Each method wraps the builder in an API class, returns that wrapper's service and drops the
 * wrapper. @Singleton keeps the first result for the component's lifetime.
 */
package com.dalnotec.application.di.module

import com.dalnotec.network.RetrofitBuilder
import com.dalnotec.scsdk.data.remote.network.WFApi
import com.dalnotec.scsdk.data.remote.network.WFApiService
import com.dalnotec.scsdk.data.remote.retrofit.ISCUnauthorizedApiService
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.data.remote.retrofit.ScService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApiServiceModule {

    @Provides
    @Singleton
    fun providesSCService(retrofitBuilder: RetrofitBuilder): ScService {
        return ScApi(retrofitBuilder).service
    }

    @Provides
    @Singleton
    fun providesWFApiService(retrofitBuilder: RetrofitBuilder): WFApiService {
        // Reads RETROFIT_SERVICE, where the other two wrappers expose service.
        return WFApi(retrofitBuilder).RETROFIT_SERVICE
    }

    @Provides
    @Singleton
    fun providesSCUnauthorizedApiService(retrofitBuilder: RetrofitBuilder): ISCUnauthorizedApiService {
        return SCUnauthorizedApi(retrofitBuilder).service
    }
}
