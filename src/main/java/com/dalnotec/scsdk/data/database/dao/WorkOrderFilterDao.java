/*
 * Declares the Room operations on saved work order filters, which are selected by userId. The
 * reads return each filter with its weather types, and a single-row lookup goes by the default
 * flag. The writes insert filters and filter-to-weather-type links, delete a filter, and update
 * single columns. isDefault is a plain per-row column, so a user has only one default filter when
 * callers run clearDefaultForUser before setDefault.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dalnotec.scsdk.data.database.relationship.WoFilterWeatherTypeCrossRef;
import com.dalnotec.scsdk.data.database.relationship.WoFilterWithWeatherTypes;
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter;

import java.util.List;

/**
 * Room DAO for the saved work order filters; their weather types are joined through
 * WoFilterWeatherTypeCrossRef.
 */
@Dao
public interface WorkOrderFilterDao {

    @Transaction
    @Query("SELECT * FROM wofilters WHERE userId=:userId")
    List<WoFilterWithWeatherTypes> getWoFiltersWithWeatherTypes(int userId);

    @Transaction
    @Query("SELECT * FROM wofilters WHERE userId=:userId AND isDefault=1")
    List<WoFilterWithWeatherTypes> getDefaultWoFilterWithWeatherTypes(int userId);

    /**
     * With no ORDER BY, which matching row comes back is up to SQLite. It returns null when none
     * matches.
     */
    @Query("SELECT * FROM wofilters WHERE userId=:userId AND isDefault=:isDefault LIMIT 1")
    WorkOrderFilter loadDefaultItem(int userId, boolean isDefault);

    /**
     * Returns the row id, which is the new filter's id when its id was 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WorkOrderFilter item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WoFilterWeatherTypeCrossRef> items);

    @Delete
    void delede(WorkOrderFilter item);

    @Query("UPDATE wofilters SET isDefault=:isDefault WHERE id=:id")
    void setDefault(int id, boolean isDefault);

    /**
     * This sets isDefault on every filter of that user. Passing false, then calling setDefault(id,
     * true), leaves that filter as the user's only default.
     */
    @Query("UPDATE wofilters SET isDefault=:isDefault WHERE userId=:userId")
    void clearDefaultForUser(int userId, boolean isDefault);

    @Query("UPDATE wofilters SET name=:name WHERE id=:id")
    void updateName(int id, String name);

    /**
     * There is no WHERE clause, so every stored filter of every user gets the new dayCount.
     */
    @Query("UPDATE wofilters SET dayCount=:dayCount")
    void updateWorkOrderFiltersDayHistory(int dayCount);
}
