/*
 * Tells Dagger to build a single shared WeatherRepository within its component, from the injected
 * WeatherApi and WeatherDatabase.
 */
package com.dalnotec.weather.di

import com.dalnotec.weather.WeatherDatabase
import com.dalnotec.weather.network.WeatherApi
import com.dalnotec.weather.repository.WeatherRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WeatherModule {

    @Singleton
    @Provides
    fun provideWeatherRepository(
        weatherApi: WeatherApi,
        weatherDatabase: WeatherDatabase
    ): WeatherRepository =
        WeatherRepository(weatherApi, weatherDatabase)
}
