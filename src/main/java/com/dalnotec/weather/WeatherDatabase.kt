/*
 * Exposes the weather type data access object.
 */
package com.dalnotec.weather

import com.dalnotec.weather.database.dao.WeatherTypeDao

interface WeatherDatabase {

    fun weatherTypesDao(): WeatherTypeDao
}
