/*
 * Stores and reads per-user audit areas in audit_table; the Flow query re-emits whenever Room sees
 * the table change, while the other calls block.
 */
package com.dalnotec.scsdk.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import kotlinx.coroutines.flow.Flow

@Dao
interface AuditAreaDao {

    /**
     * Gives null when no row is selected; if several rows are selected, only the first one is
     * returned.
     */
    @Query("SELECT * FROM audit_table WHERE audit_info_userName = :userName AND selected = 1")
    fun getSelectedArea(userName: String): AuditArea?

    @Query("SELECT * FROM audit_table WHERE audit_info_userName = :userName")
    fun getAllByAuditInfoUserNameFlow(userName: String): Flow<List<AuditArea>>

    @Query("SELECT * FROM audit_table WHERE audit_info_userName = :userName")
    fun getAllByAuditInfoUserName(userName: String): List<AuditArea>

    /**
     * REPLACE deletes any row with a clashing key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<AuditArea>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(area: AuditArea)
}
