/*
 * Declares the Room queries over the trades table: reads of the whole table or of one storeId,
 * returned as plain lists or as Flowables that emit again when the table changes, plus inserts,
 * deletes and counts. These methods share no state; each call is its own query.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.trade.Trade;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO for the trades table; update inserts with IGNORE, so it never changes a stored row.
 */
@Dao
public interface TradeDao {

    /**
     * REPLACE overwrites a stored trade that has the same primary key with the new values, unlike
     * update below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Trade item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Trade> items);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void update(Trade item);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void update(List<Trade> items);

    @Delete
    void delede(Trade item);

    @Query("DELETE FROM trades")
    void clear();

    /**
     * Removes only the trades of that storeId; clear() with no argument empties the whole table.
     */
    @Query("DELETE FROM trades WHERE storeId=:storeId")
    void clear(int storeId);

    @Query("SELECT COUNT (*) FROM trades")
    int getCount();

    @Query("SELECT * FROM trades")
    List<Trade> load();

    @Query("SELECT * FROM trades WHERE storeId=:storeId")
    List<Trade> load(int storeId);

    @Query("SELECT * FROM trades")
    Flowable<List<Trade>> loadFlowable();

    @Query("SELECT * FROM trades WHERE storeId=:storeId")
    Flowable<List<Trade>> loadFlowable(int storeId);

    /**
     * Counts only rows whose storeId is exactly 0.
     */
    @Query("SELECT COUNT (*) FROM trades WHERE storeId=0")
    int getCountWithoutStore();

    /**
     * Room returns null here when no trade has that id.
     */
    @Query("SELECT * FROM trades WHERE id=:id LIMIT 1")
    Trade getItem(int id);
}
