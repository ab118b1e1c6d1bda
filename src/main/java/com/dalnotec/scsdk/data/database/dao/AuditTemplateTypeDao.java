/*
 * Declares one Room operation that deletes every audit template type row.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface AuditTemplateTypeDao {

    @Query("DELETE FROM audit_template_types")
    void clear();
}
