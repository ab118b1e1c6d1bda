/*
 * Declares Room access to the priorities table: load all rows, count them, insert a batch that
 * replaces conflicting rows, and delete every row.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.Priority;

import java.util.List;

@Dao
public interface PriorityDao {

    @Query("SELECT * FROM priorities")
    List<Priority> load();

    @Query("SELECT COUNT (*) FROM priorities")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Priority> items);

    @Query("DELETE FROM priorities")
    void clear();
}
