package com.dalnotec.weather

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dalnotec.weather.database.entity.WeatherType

/**
 * The Room database behind WeatherDatabase: the weather_types table read and written by
 * WeatherTypeDao. The SDK's own database keeps its separate weather_type_table.
 */
@Database(entities = [WeatherType::class], version = 1, exportSchema = false)
abstract class WeatherRoomDatabase : RoomDatabase(), WeatherDatabase {

    companion object {
        const val DATABASE_NAME = "weather_database"
    }
}
