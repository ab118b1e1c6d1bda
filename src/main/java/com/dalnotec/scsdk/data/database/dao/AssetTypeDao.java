/*
 * Declares Room operations on the asset_type table: inserts that replace, inserts that keep
 * existing rows, deletion, counting and loading, including a stream that emits the table again
 * after it changes.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.asset.AssetType;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface AssetTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AssetType item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AssetType> items);

    /**
     * Inserts with IGNORE, so an item that conflicts with a stored row is skipped and that row
     * stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void update(AssetType item);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void update(List<AssetType> items);

    @Delete
    void delete(AssetType item);

    @Query("DELETE FROM asset_type")
    void clear();

    @Query("SELECT COUNT (*) FROM asset_type")
    int getCount();

    @Query("SELECT * FROM asset_type")
    List<AssetType> load();

    @Query("SELECT * FROM asset_type")
    Flowable<List<AssetType>> loadFlowable();

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM asset_type WHERE id=:id LIMIT 1")
    AssetType getItem(int id);
}
