/*
 * Empties the audit_template_types table by running one DELETE inside its own transaction. The
 * compiled statement is built once in the constructor and reused by each clear call. Every acquire
 * is paired with a release in a finally block, so a failing delete still hands the statement back.
 */
package com.dalnotec.scsdk.data.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuditTemplateTypeDao_Impl implements AuditTemplateTypeDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuditTemplateTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement compiles this DELETE lazily and can hand back the same compiled
    // statement on later acquires, so repeated clears avoid recompiling.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audit_template_types";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Asserts that no suspending transaction is open, because the steps below use blocking
    // transaction calls.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back, so the table is left unchanged.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
