/*
 * Caches weather types; the count covers every row, even those that the filtered list query leaves
 * out.
 */
package com.dalnotec.scsdk.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnotec.scsdk.domain.models.weather.WeatherType

@Dao
interface WeatherTypeDao {

    /**
     * In SQLite, IS NOT also passes NULL, so rows with a null condition id are returned and only
     * an exact 0 is excluded.
     */
    @Query("SELECT * FROM weather_type_table WHERE associatedWeatherConditionId IS NOT 0")
    fun getAll(): List<WeatherType>

    @Query("SELECT COUNT(*) FROM weather_type_table")
    fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<WeatherType>)

    @Query("DELETE FROM weather_type_table")
    fun clear()

    @Query("DELETE FROM weather_type_table WHERE id NOT IN (:ids)")
    fun deleteOld(ids: List<Int>)
}
