/*
 * Declares Room access to the categories table: a full read as a list or as an updating stream, a
 * row count, a batch insert that replaces conflicting rows, and a full delete.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.category.Category;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CategoryDao {

    @Query("SELECT * FROM categories")
    List<Category> load();

    @Query("SELECT * FROM categories")
    Flowable<List<Category>> loadFlowable();

    @Query("SELECT COUNT (*) FROM categories")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Category> items);

    @Query("DELETE FROM categories")
    void clear();
}
