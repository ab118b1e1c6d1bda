package com.dalnotec.scsdk.data.database.dao.statuses;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.status.Status;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO for the work order statuses; their constraints live in ConstraintDao.
 */
@Dao
public interface StatusDao {

    @Query("SELECT * FROM statuses")
    List<Status> load();

    @Query("SELECT * FROM statuses")
    Flowable<List<Status>> loadFlowable();

    /**
     * Returns null when no status has this name.
     */
    @Query("SELECT * FROM statuses WHERE name=:name LIMIT 1")
    Status getItem(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Status> items);

    @Query("DELETE FROM statuses")
    void clear();
}
