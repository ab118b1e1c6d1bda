/*
 * Keeps audit info rows looked up by userName, served as blocking reads, a coroutine Flow and an
 * RxJava Flowable that re-emit on table changes.
 */
package com.dalnotec.scsdk.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface AuditInfoDao {

    /**
     * Emits null while no row exists for the user, then emits the row once it is inserted.
     */
    @Query("SELECT * FROM audit_info_table WHERE userName = :userName")
    fun getItemFlow(userName: String): Flow<AuditInfo?>

    @Query("SELECT * FROM audit_info_table WHERE userName = :userName")
    fun getItem(userName: String): AuditInfo?

    @Query("SELECT * FROM audit_info_table")
    fun loadFlowable(): Flowable<List<AuditInfo>>

    @Query("SELECT * FROM audit_info_table")
    fun load(): List<AuditInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AuditInfo)

    @Query("DELETE FROM audit_info_table WHERE userName = :userName")
    fun delete(userName: String)
}
