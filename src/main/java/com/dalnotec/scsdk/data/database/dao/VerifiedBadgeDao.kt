/*
 * Persists verified badges, which can be read in full or filtered by location id, and every insert
 * overwrites rows whose key already exists.
 */
package com.dalnotec.scsdk.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnotec.scsdk.domain.models.badges.VerifiedBadge

@Dao
interface VerifiedBadgeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: VerifiedBadge)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<VerifiedBadge>)

    /**
     * Room deletes each item by its primary key, so the item's other fields are not compared.
     */
    @Delete
    fun delete(items: List<VerifiedBadge>)

    @Query("SELECT * FROM verified_badge_table")
    fun getAll(): List<VerifiedBadge>

    @Query("SELECT * FROM verified_badge_table WHERE locationId = :locationId")
    fun getAllByLocationId(locationId: Int): List<VerifiedBadge>

    @Query("DELETE FROM verified_badge_table")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg verifiedBadges: VerifiedBadge)
}
