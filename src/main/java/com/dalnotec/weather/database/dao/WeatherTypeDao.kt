/*
 * Provides Room access to the weather_types table: bulk insert with replace, all rows sorted by
 * name, a row count, and deletion of rows whose ids are absent from a given list.
 */
package com.dalnotec.weather.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnotec.weather.database.entity.WeatherType

@Dao
interface WeatherTypeDao {

    /**
     * An item whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<WeatherType>)

    @Query("SELECT * FROM weather_types ORDER BY name")
    fun getAll(): List<WeatherType>

    @Query("SELECT COUNT (*) FROM weather_types")
    fun getCount(): Int

    /**
     * After insert(items) and then deleteOld with those items' ids, the table holds exactly that
     * list.
     */
    @Query("DELETE FROM weather_types WHERE id NOT IN (:ids)")
    fun deleteOld(ids: List<Int>)

}
