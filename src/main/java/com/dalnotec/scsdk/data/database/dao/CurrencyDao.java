/*
 * Declares Room access to the currencies table: load all rows, fetch one row by id, insert or
 * replace one currency, and delete every row.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.Currency;

import java.util.List;

@Dao
public interface CurrencyDao {

    @Query("SELECT * FROM currencies")
    List<Currency> load();

    @Query("SELECT * FROM currencies WHERE id=:id LIMIT 1")
    Currency getItem(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Currency item);

    @Query("DELETE FROM currencies")
    void clear();
}
