/*
 * Room data access for the stores table, where the list, count and first-item queries see only
 * rows with isEnabled equal to 1. Lookups by id or code also return disabled stores. Inserts
 * replace conflicting rows, and clear empties the table regardless of the flag.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.store.Store;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface StoreDao {

    @Query("SELECT * FROM stores WHERE isEnabled=1")
    Flowable<List<Store>> loadFlowable();

    @Query("SELECT * FROM stores WHERE isEnabled=1")
    List<Store> load();

    @Nullable
    @Query("SELECT * FROM stores WHERE id=:id LIMIT 1")
    Store getItem(int id);

    @Nullable
    @Query("SELECT * FROM stores WHERE code=:code LIMIT 1")
    Store getItemByCode(String code);

    /**
     * With no ORDER BY, SQLite decides which enabled store is returned; the result is null if none
     * is enabled.
     */
    @Query("SELECT * FROM stores WHERE isEnabled=1 LIMIT 1")
    @Nullable
    Store getFirstItem();

    @Query("SELECT COUNT (*) FROM stores WHERE isEnabled=1")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Store> storeList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Store store);

    @Delete
    void delede(Store store);

    @Query("DELETE FROM stores")
    void clear();

}
