package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.Provider;

/**
 * Room DAO for cached providers; review info and the last feedback are stored as embedded columns.
 */
@Dao
public interface ProviderDao {

    /**
     * Returns null when no provider has this id.
     */
    @Query("SELECT * FROM providers WHERE id=:id LIMIT 1")
    Provider getItem(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Provider item);

    @Query("DELETE FROM providers")
    void clear();
}
