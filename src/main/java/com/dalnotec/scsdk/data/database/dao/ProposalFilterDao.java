/*
 * Declares the Room queries that store, rename, delete and look up saved proposal filters, either
 * by row id or by userId.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter;

import java.util.List;

/**
 * Room DAO for the saved proposal filters of each user; at most one per user is the default.
 */
@Dao
public interface ProposalFilterDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts this one in its place; the
     * returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ProposalFilter item);

    @Delete
    void delede(ProposalFilter item);

    @Query("DELETE FROM proposalfilters")
    void clear();

    @Query("DELETE FROM proposalfilters WHERE userId=:userId")
    void clear(int userId);

    @Query("UPDATE proposalfilters SET isDefault=:isDefault WHERE id=:id")
    void setDefault(int id, boolean isDefault);

    /**
     * Sets isDefault to the given value on every row of the user. To leave exactly one default,
     * call this with false before setDefault(id, true), because the reverse order would also clear
     * the new default.
     */
    @Query("UPDATE proposalfilters SET isDefault=:isDefault WHERE userId=:userId")
    void clearDefaultForUser(int userId, boolean isDefault);

    @Query("UPDATE proposalfilters SET name=:name WHERE id=:id")
    void updateName(int id, String name);

    @Query("SELECT * FROM proposalfilters WHERE userId=:userId")
    List<ProposalFilter> getList(int userId);

    /**
     * With no matching row the result is null; if several rows match, LIMIT 1 returns only one of
     * them.
     */
    @Query("SELECT * FROM proposalfilters WHERE userId=:userId AND isDefault=:isDefault LIMIT 1")
    ProposalFilter loadDefaultItem(int userId, boolean isDefault);
}
