/*
 * Implements AssetTypeDao on a RoomDatabase by turning each call into SQL on the asset_type table.
 * Writes run inside a transaction through adapters built once in the constructor: two insertion
 * adapters that differ only in REPLACE versus IGNORE, one deletion adapter keyed on id, and a
 * shared statement for clearing. Reads acquire a pooled query, map each cursor row to an
 * AssetType, then close the cursor and release the query. Booleans are stored as 0/1, and the
 * additionalTrades list is stored as one text column through StringListConverter. loadFlowable
 * keeps its query for the life of the stream instead of releasing it after each read.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.scsdk.data.database.converters.StringListConverter;
import com.dalnotec.scsdk.domain.models.asset.AssetType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AssetTypeDao_Impl implements AssetTypeDao {
  /**
   * Every statement and query in this class runs against this database, and each write method
   * opens its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE statements and is used by both insert methods.
   */
  private final EntityInsertionAdapter<AssetType> __insertionAdapterOfAssetType;

  /**
   * Same bindings with INSERT OR IGNORE, used by both update methods.
   */
  private final EntityInsertionAdapter<AssetType> __insertionAdapterOfAssetType_1;

  /**
   * Deletes by id only; no other field of the passed AssetType is read.
   */
  private final EntityDeletionOrUpdateAdapter<AssetType> __deletionAdapterOfAssetType;

  /**
   * clear acquires this shared DELETE statement and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * One converter instance serves the bind and read paths of every adapter and query here.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Builds all adapters here so each DAO call reuses them instead of building statements per call.
   */
  public AssetTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetType = new EntityInsertionAdapter<AssetType>(__db) {
      @Override
      protected String createQuery() {
        // The seven placeholders are bound in column order by bind below. On a constraint
        // conflict, SQLite removes the stored row and inserts this one.
        return "INSERT OR REPLACE INTO `asset_type` (`id`,`isActive`,`name`,`primaryTrade`,`parentId`,`refrigerantPurpose`,`additionalTrades`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AssetType value) {
        stmt.bindLong(1, value.getId());
        // SQLite has no boolean type, so isActive goes in as 1 or 0, and the read side turns any
        // non-zero value back into true.
        stmt.bindLong(2, value.isActive() ? 1L : 0L);
        // Nullable text fields bind SQL NULL instead of passing null to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrimaryTrade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrimaryTrade());
        }
        stmt.bindLong(5, value.getParentId());
        stmt.bindLong(6, value.getRefrigerantPurpose());
        final String _tmp;
        // The list is flattened to one string. If the converter yields null, the column stores
        // NULL, and the read side passes that NULL back to jsonToList.
        _tmp = __stringListConverter.listToJson(value.getAdditionalTrades());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAssetType_1 = new EntityInsertionAdapter<AssetType>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint conflict the new row is dropped and the stored one stays, so the update
        // methods only add rows that do not conflict.
        return "INSERT OR IGNORE INTO `asset_type` (`id`,`isActive`,`name`,`primaryTrade`,`parentId`,`refrigerantPurpose`,`additionalTrades`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AssetType value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.isActive() ? 1L : 0L);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrimaryTrade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrimaryTrade());
        }
        stmt.bindLong(5, value.getParentId());
        stmt.bindLong(6, value.getRefrigerantPurpose());
        final String _tmp;
        _tmp = __stringListConverter.listToJson(value.getAdditionalTrades());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAssetType = new EntityDeletionOrUpdateAdapter<AssetType>(__db) {
      @Override
      protected String createQuery() {
        // Only id is bound, so an item whose id is not stored deletes nothing.
        return "DELETE FROM `asset_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AssetType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssetType item) {
    // Room's check against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssetType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if the third of five items throws, the
      // first two are rolled back too.
      __insertionAdapterOfAssetType.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetType_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AssetType> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // IGNORE skips conflicting items one by one without failing the transaction, and the rest
      // are inserted.
      __insertionAdapterOfAssetType_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's id and runs the DELETE.
      __deletionAdapterOfAssetType.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    // COUNT yields one row, but the moveToFirst fallback still returns 0 if the cursor comes back
    // empty.
    final String _sql = "SELECT COUNT (*) FROM asset_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetType> load() {
    final String _sql = "SELECT * FROM asset_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column throws instead of
      // reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrimaryTrade = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTrade");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRefrigerantPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "refrigerantPurpose");
      final int _cursorIndexOfAdditionalTrades = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalTrades");
      // The list is sized from the cursor's row count so it does not grow while filling.
      final List<AssetType> _result = new ArrayList<AssetType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetType _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // For example, a stored 1 yields true and a stored 0 yields false.
        _tmpIsActive = _tmp != 0;
        final String _tmpName;
        // NULL columns map to null fields without calling getString on them.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrimaryTrade;
        if (_cursor.isNull(_cursorIndexOfPrimaryTrade)) {
          _tmpPrimaryTrade = null;
        } else {
          _tmpPrimaryTrade = _cursor.getString(_cursorIndexOfPrimaryTrade);
        }
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final int _tmpRefrigerantPurpose;
        _tmpRefrigerantPurpose = _cursor.getInt(_cursorIndexOfRefrigerantPurpose);
        final List<String> _tmpAdditionalTrades;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdditionalTrades)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdditionalTrades);
        }
        // jsonToList receives null when the column is NULL.
        _tmpAdditionalTrades = __stringListConverter.jsonToList(_tmp_1);
        _item = new AssetType(_tmpId,_tmpIsActive,_tmpName,_tmpPrimaryTrade,_tmpParentId,_tmpRefrigerantPurpose,_tmpAdditionalTrades);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<AssetType>> loadFlowable() {
    final String _sql = "SELECT * FROM asset_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom emits the list on subscription and again whenever a write invalidates asset_type.
    // Each emission runs call on a fresh cursor.
    return RxRoom.createFlowable(__db, false, new String[]{"asset_type"}, new Callable<List<AssetType>>() {
      @Override
      public List<AssetType> call() throws Exception {
        // The same _statement serves every emission, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrimaryTrade = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTrade");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRefrigerantPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "refrigerantPurpose");
          final int _cursorIndexOfAdditionalTrades = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalTrades");
          final List<AssetType> _result = new ArrayList<AssetType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssetType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPrimaryTrade;
            if (_cursor.isNull(_cursorIndexOfPrimaryTrade)) {
              _tmpPrimaryTrade = null;
            } else {
              _tmpPrimaryTrade = _cursor.getString(_cursorIndexOfPrimaryTrade);
            }
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpRefrigerantPurpose;
            _tmpRefrigerantPurpose = _cursor.getInt(_cursorIndexOfRefrigerantPurpose);
            final List<String> _tmpAdditionalTrades;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdditionalTrades)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdditionalTrades);
            }
            _tmpAdditionalTrades = __stringListConverter.jsonToList(_tmp_1);
            _item = new AssetType(_tmpId,_tmpIsActive,_tmpName,_tmpPrimaryTrade,_tmpParentId,_tmpRefrigerantPurpose,_tmpAdditionalTrades);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays live for later emissions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AssetType getItem(final int id) {
    final String _sql = "SELECT * FROM asset_type WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the single argument, at position 1, matching the one placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrimaryTrade = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTrade");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRefrigerantPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "refrigerantPurpose");
      final int _cursorIndexOfAdditionalTrades = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalTrades");
      final AssetType _result;
      // LIMIT 1 gives at most one row. With none, the method returns null, so callers must handle
      // a missing id.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrimaryTrade;
        if (_cursor.isNull(_cursorIndexOfPrimaryTrade)) {
          _tmpPrimaryTrade = null;
        } else {
          _tmpPrimaryTrade = _cursor.getString(_cursorIndexOfPrimaryTrade);
        }
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final int _tmpRefrigerantPurpose;
        _tmpRefrigerantPurpose = _cursor.getInt(_cursorIndexOfRefrigerantPurpose);
        final List<String> _tmpAdditionalTrades;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdditionalTrades)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdditionalTrades);
        }
        _tmpAdditionalTrades = __stringListConverter.jsonToList(_tmp_1);
        _result = new AssetType(_tmpId,_tmpIsActive,_tmpName,_tmpPrimaryTrade,_tmpParentId,_tmpRefrigerantPurpose,_tmpAdditionalTrades);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list; the StringListConverter used above is created in this class's own
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
