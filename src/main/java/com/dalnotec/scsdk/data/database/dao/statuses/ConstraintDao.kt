/*
 * Stores status constraints, which can be read in full or by statusId; both insert methods
 * overwrite rows with a matching key.
 */
package com.dalnotec.scsdk.data.database.dao.statuses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnotec.scsdk.domain.models.status.Constraint

@Dao
interface ConstraintDao {

    @Query("SELECT * FROM constraints_table")
    fun getAll(): List<Constraint>

    /**
     * Returns an empty list, not null, when no constraint has that statusId.
     */
    @Query("SELECT * FROM constraints_table WHERE statusId = :statusId")
    fun getAllByStatusId(statusId: Int): List<Constraint>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Constraint>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg constraints: Constraint)

    @Query("DELETE FROM constraints_table")
    fun clear()
}
