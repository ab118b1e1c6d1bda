/*
 * Implements ProposalFilterDao on a Room database, storing each ProposalFilter as one row of the
 * proposalfilters table. Scalar fields map straight to columns, booleans are stored as 1 or 0, and
 * the seven list fields are turned into JSON strings by converter objects on write and back into
 * lists on read. Writes go through an insertion adapter, a deletion adapter or one of five
 * reusable shared statements, each run inside its own transaction. Reads bind a pooled query, map
 * each cursor row into a new ProposalFilter, and close the cursor and release the query when done.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.scsdk.data.database.converters.CategoryListConverter;
import com.dalnotec.scsdk.data.database.converters.PriorityListConverter;
import com.dalnotec.scsdk.data.database.converters.ProposalAssignedToListConverter;
import com.dalnotec.scsdk.data.database.converters.ProposalOrderByListConverter;
import com.dalnotec.scsdk.data.database.converters.ProposalStatusListConverter;
import com.dalnotec.scsdk.data.database.converters.ProviderAssignmentListConverter;
import com.dalnotec.scsdk.data.database.converters.TradeListConverter;
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProposalFilterDao_Impl implements ProposalFilterDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against and opens
   * transactions on.
   */
  private final RoomDatabase __db;

  /**
   * Writes all fifteen columns of a ProposalFilter; insert() is its only caller.
   */
  private final EntityInsertionAdapter<ProposalFilter> __insertionAdapterOfProposalFilter;

  /**
   * Deletes by id alone, so only getId() of the passed filter matters.
   */
  private final EntityDeletionOrUpdateAdapter<ProposalFilter> __deletionAdapterOfProposalFilter;

  /**
   * Two clear statements: this one empties the whole table, while the one below removes only the
   * rows of one userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  /**
   * The three update statements each bind their values at call time, so one compiled statement per
   * query is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  private final SharedSQLiteStatement __preparedStmtOfClearDefaultForUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Converter instances are built here with no-arg constructors and shared by the bind path and
   * both read paths. Each list column is written with listToJson and read back with jsonToList of
   * the same instance.
   */
  private final ProposalOrderByListConverter __proposalOrderByListConverter = new ProposalOrderByListConverter();

  private final ProposalStatusListConverter __proposalStatusListConverter = new ProposalStatusListConverter();

  private final PriorityListConverter __priorityListConverter = new PriorityListConverter();

  private final CategoryListConverter __categoryListConverter = new CategoryListConverter();

  private final TradeListConverter __tradeListConverter = new TradeListConverter();

  private final ProposalAssignedToListConverter __proposalAssignedToListConverter = new ProposalAssignedToListConverter();

  private final ProviderAssignmentListConverter __providerAssignmentListConverter = new ProviderAssignmentListConverter();

  public ProposalFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 15 must match the column order in createQuery below. Adding or
    // reordering a column means changing both places together.
    this.__insertionAdapterOfProposalFilter = new EntityInsertionAdapter<ProposalFilter>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ProposalFilter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // A null name is bound as NULL instead of being passed to bindString, which does not
        // accept null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getMonthCount());
        // amountMin is a nullable Integer, so NULL keeps a missing value apart from 0. A non-null
        // value is unboxed and widened to long.
        if (value.getAmountMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAmountMin());
        }
        if (value.getAmountMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAmountMax());
        }
        final String _tmp;
        // Whatever the converter returns is stored as-is, and a null result is written as NULL.
        // Positions 8 to 13 follow the same pattern with their own converters.
        _tmp = __proposalOrderByListConverter.listToJson(value.getOrderbyList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __proposalStatusListConverter.listToJson(value.getStatusList());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __priorityListConverter.listToJson(value.getPriorityList());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __categoryListConverter.listToJson(value.getCategoryList());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __tradeListConverter.listToJson(value.getTradeList());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __proposalAssignedToListConverter.listToJson(value.getAssignedtoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __providerAssignmentListConverter.listToJson(value.getProviderList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final int _tmp_7;
        // Booleans are stored as 1 or 0. The read paths turn any nonzero value back into true.
        _tmp_7 = value.isExcludedWo() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDefault() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a filter whose id is still 0 is not written
        // with the literal key 0. OR REPLACE makes SQLite drop any row that conflicts on a unique
        // column before writing the new one.
        return "INSERT OR REPLACE INTO `proposalfilters` (`id`,`userId`,`name`,`monthCount`,`amountMin`,`amountMax`,`orderbyList`,`statusList`,`priorityList`,`categoryList`,`tradeList`,`assignedtoList`,`providerList`,`isExcludedWo`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfProposalFilter = new EntityDeletionOrUpdateAdapter<ProposalFilter>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ProposalFilter value) {
        // Only the id is bound. If no row has that id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `proposalfilters` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM proposalfilters";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose userId equals the bound value are removed; other users' filters stay.
        final String _query = "DELETE FROM proposalfilters WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is isDefault first, then id, and setDefault binds in exactly that
        // order.
        final String _query = "UPDATE proposalfilters SET isDefault=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDefaultForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This touches every row of the user, not a single filter.
        final String _query = "UPDATE proposalfilters SET isDefault=? WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE proposalfilters SET name=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProposalFilter item) {
    // Room check that this blocking call is not made from inside a coroutine-bound transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, or -1 if the insert failed. If bind or
      // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      final long _result = __insertionAdapterOfProposalFilter.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delede(final ProposalFilter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows that handle reports is discarded, so the caller cannot tell
      // whether a row matched.
      __deletionAdapterOfProposalFilter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // after endTransaction. This returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every filter of every user, with no WHERE clause.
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
  public void clear(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
    int _argIndex = 1;
    // userId is bound to the only placeholder before the transaction begins.
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear_1.release(_stmt);
    }
  }

  @Override
  public void setDefault(final int id, final boolean isDefault) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean is converted to 1 or 0 to match how insert stores isDefault. Binding a different
    // value type would stop later isDefault=? lookups from matching.
    _tmp = isDefault ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Only the row with this id changes. Other filters of the same user keep their current
    // isDefault value, and an unknown id updates nothing.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetDefault.release(_stmt);
    }
  }

  @Override
  public void clearDefaultForUser(final int userId, final boolean isDefault) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDefaultForUser.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Called with false, this clears the flag on every filter of userId. Called with true, it
    // marks all of them as default.
    _tmp = isDefault ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDefaultForUser.release(_stmt);
    }
  }

  @Override
  public void updateName(final int id, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    // A null name is stored as NULL, and getList then returns it as null.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // id fills the second placeholder. An id matching no row leaves the table unchanged.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public List<ProposalFilter> getList(final int userId) {
    final String _sql = "SELECT * FROM proposalfilters WHERE userId=?";
    // Takes a pooled query sized for one bound argument. It must be released, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no in-memory cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so the order of columns in
      // SELECT * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMonthCount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthCount");
      final int _cursorIndexOfAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMin");
      final int _cursorIndexOfAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMax");
      final int _cursorIndexOfOrderbyList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderbyList");
      final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
      final int _cursorIndexOfPriorityList = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityList");
      final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
      final int _cursorIndexOfTradeList = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeList");
      final int _cursorIndexOfAssignedtoList = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedtoList");
      final int _cursorIndexOfProviderList = CursorUtil.getColumnIndexOrThrow(_cursor, "providerList");
      final int _cursorIndexOfIsExcludedWo = CursorUtil.getColumnIndexOrThrow(_cursor, "isExcludedWo");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      // Capacity comes from the row count. With no matching rows, the loop never runs and an empty
      // list is returned rather than null.
      final List<ProposalFilter> _result = new ArrayList<ProposalFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProposalFilter _item;
        _item = new ProposalFilter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        // Nullable columns are checked with isNull first because getInt returns 0 for NULL. For
        // amountMin and amountMax, that check is what keeps null apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpMonthCount;
        _tmpMonthCount = _cursor.getInt(_cursorIndexOfMonthCount);
        _item.setMonthCount(_tmpMonthCount);
        final Integer _tmpAmountMin;
        if (_cursor.isNull(_cursorIndexOfAmountMin)) {
          _tmpAmountMin = null;
        } else {
          _tmpAmountMin = _cursor.getInt(_cursorIndexOfAmountMin);
        }
        _item.setAmountMin(_tmpAmountMin);
        final Integer _tmpAmountMax;
        if (_cursor.isNull(_cursorIndexOfAmountMax)) {
          _tmpAmountMax = null;
        } else {
          _tmpAmountMax = _cursor.getInt(_cursorIndexOfAmountMax);
        }
        _item.setAmountMax(_tmpAmountMax);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderbyList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderbyList);
        }
        // A NULL column passes null to jsonToList; what that yields is decided by the converter.
        _item.setOrderbyList(__proposalOrderByListConverter.jsonToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusList);
        }
        _item.setStatusList(__proposalStatusListConverter.jsonToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPriorityList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriorityList);
        }
        _item.setPriorityList(__priorityListConverter.jsonToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCategoryList);
        }
        _item.setCategoryList(__categoryListConverter.jsonToList(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTradeList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTradeList);
        }
        _item.setTradeList(__tradeListConverter.jsonToList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignedtoList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignedtoList);
        }
        _item.setAssignedtoList(__proposalAssignedToListConverter.jsonToList(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProviderList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProviderList);
        }
        _item.setProviderList(__providerAssignmentListConverter.jsonToList(_tmp_6));
        final boolean _tmpIsExcludedWo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsExcludedWo);
        // Any nonzero stored value is treated as true, not only 1.
        _tmpIsExcludedWo = _tmp_7 != 0;
        _item.setExcludedWo(_tmpIsExcludedWo);
        final boolean _tmpDefault;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp_8 != 0;
        _item.setDefault(_tmpDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws. Closing the cursor and then releasing the statement
      // returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProposalFilter loadDefaultItem(final int userId, final boolean isDefault) {
    // If several rows match, LIMIT 1 with no ORDER BY returns whichever row SQLite yields first.
    final String _sql = "SELECT * FROM proposalfilters WHERE userId=? AND isDefault=? LIMIT 1";
    // Sized for two arguments: userId at position 1 and the 1 or 0 flag at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final int _tmpIsDefault;
    _tmpIsDefault = isDefault ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpIsDefault);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMonthCount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthCount");
      final int _cursorIndexOfAmountMin = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMin");
      final int _cursorIndexOfAmountMax = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMax");
      final int _cursorIndexOfOrderbyList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderbyList");
      final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
      final int _cursorIndexOfPriorityList = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityList");
      final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
      final int _cursorIndexOfTradeList = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeList");
      final int _cursorIndexOfAssignedtoList = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedtoList");
      final int _cursorIndexOfProviderList = CursorUtil.getColumnIndexOrThrow(_cursor, "providerList");
      final int _cursorIndexOfIsExcludedWo = CursorUtil.getColumnIndexOrThrow(_cursor, "isExcludedWo");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final ProposalFilter _result;
      // moveToFirst returns false when no row matched, and the method then returns null.
      if(_cursor.moveToFirst()) {
        _result = new ProposalFilter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpMonthCount;
        _tmpMonthCount = _cursor.getInt(_cursorIndexOfMonthCount);
        _result.setMonthCount(_tmpMonthCount);
        final Integer _tmpAmountMin;
        if (_cursor.isNull(_cursorIndexOfAmountMin)) {
          _tmpAmountMin = null;
        } else {
          _tmpAmountMin = _cursor.getInt(_cursorIndexOfAmountMin);
        }
        _result.setAmountMin(_tmpAmountMin);
        final Integer _tmpAmountMax;
        if (_cursor.isNull(_cursorIndexOfAmountMax)) {
          _tmpAmountMax = null;
        } else {
          _tmpAmountMax = _cursor.getInt(_cursorIndexOfAmountMax);
        }
        _result.setAmountMax(_tmpAmountMax);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderbyList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderbyList);
        }
        _result.setOrderbyList(__proposalOrderByListConverter.jsonToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusList);
        }
        _result.setStatusList(__proposalStatusListConverter.jsonToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPriorityList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPriorityList);
        }
        _result.setPriorityList(__priorityListConverter.jsonToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCategoryList);
        }
        _result.setCategoryList(__categoryListConverter.jsonToList(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTradeList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTradeList);
        }
        _result.setTradeList(__tradeListConverter.jsonToList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignedtoList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignedtoList);
        }
        _result.setAssignedtoList(__proposalAssignedToListConverter.jsonToList(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProviderList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProviderList);
        }
        _result.setProviderList(__providerAssignmentListConverter.jsonToList(_tmp_6));
        final boolean _tmpIsExcludedWo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsExcludedWo);
        _tmpIsExcludedWo = _tmp_7 != 0;
        _result.setExcludedWo(_tmpIsExcludedWo);
        final boolean _tmpDefault;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp_8 != 0;
        _result.setDefault(_tmpDefault);
      } else {
        // Callers must handle null here; a user with no matching filter gets no fallback object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because this class constructs its own converters, so the database builder does not need
   * to supply any converter instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
