/*
 * Room data access for the audits table: an RxJava Flowable of all rows that re-emits when the
 * table changes, a blocking list ordered newest endDate first, lookup by id, and inserts, deletes
 * and clearing.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.audit.Audit;

import io.reactivex.Flowable;

import java.util.List;

@SuppressWarnings("unused")
@Dao
public interface AuditDao {

    @Query("SELECT * FROM audits")
    Flowable<List<Audit>> loadFlowable();

    @Query("SELECT * FROM audits ORDER BY endDate DESC")
    List<Audit> load();

    @Query("SELECT * FROM audits WHERE id=:id LIMIT 1")
    @Nullable
    Audit getItem(int id);

    /**
     * REPLACE overwrites any stored audit whose key conflicts, so re-inserting a fetched audit
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Audit> auditList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Audit audit);

    @Delete
    void delede(Audit audit);

    @Query("DELETE FROM audits")
    void clear();

}
