/*
 * Implements WorkOrderFilterDao against the wofilters table and the WoFilterWeatherTypeCrossRef
 * link table. A filter's status, category, priority, trade and provider lists are stored as JSON
 * text columns through the converter fields. Its weather types live in link rows and are joined
 * back for each filter by queryWithWeatherTypes. Inserts go through INSERT OR REPLACE adapters,
 * and single-column updates go through shared prepared statements, each run in its own
 * transaction. delede removes a filter's link rows before the filter row, in one transaction.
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
import com.dalnotec.scsdk.data.database.converters.ProviderAssignmentListConverter;
import com.dalnotec.scsdk.data.database.converters.TradeListConverter;
import com.dalnotec.scsdk.data.database.converters.WoStatusListConverter;
import com.dalnotec.scsdk.data.database.relationship.WoFilterWeatherTypeCrossRef;
import com.dalnotec.scsdk.data.database.relationship.WoFilterWithWeatherTypes;
import com.dalnotec.scsdk.domain.models.Priority;
import com.dalnotec.scsdk.domain.models.category.Category;
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment;
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter;
import com.dalnotec.scsdk.domain.models.status.WoStatus;
import com.dalnotec.scsdk.domain.models.trade.Trade;
import com.dalnotec.scsdk.domain.models.weather.WeatherType;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkOrderFilterDao_Impl implements WorkOrderFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkOrderFilter> __insertionAdapterOfWorkOrderFilter;
  private final EntityInsertionAdapter<WoFilterWeatherTypeCrossRef> __insertionAdapterOfWoFilterWeatherTypeCrossRef;
  private final EntityDeletionOrUpdateAdapter<WorkOrderFilter> __deletionAdapterOfWorkOrderFilter;
  // Only delede uses this; it is bound to the filter's id before the transaction starts.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherTypesOfFilter;
  private final SharedSQLiteStatement __preparedStmtOfSetDefault;
  private final SharedSQLiteStatement __preparedStmtOfClearDefaultForUser;
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;
  private final SharedSQLiteStatement __preparedStmtOfUpdateWorkOrderFiltersDayHistory;
  // Each list converter writes through listToJson and reads back through jsonToList, so a list
  // column holds whatever text its converter produces, and NULL when the converter returns null.
  private final CategoryListConverter __categoryListConverter = new CategoryListConverter();
  private final PriorityListConverter __priorityListConverter = new PriorityListConverter();
  private final ProviderAssignmentListConverter __providerAssignmentListConverter = new ProviderAssignmentListConverter();
  private final TradeListConverter __tradeListConverter = new TradeListConverter();
  private final WoStatusListConverter __woStatusListConverter = new WoStatusListConverter();

  public WorkOrderFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkOrderFilter = new EntityInsertionAdapter<WorkOrderFilter>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new key instead of storing 0.
        // Any other id replaces the stored row that has that id.
        return "INSERT OR REPLACE INTO `wofilters` (`id`,`isDefault`,`userId`,`name`,`monthCount`,`statusList`,`categoryList`,`priorityList`,`tradeList`,`providerList`,`dayCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkOrderFilter value) {
        stmt.bindLong(1, value.getId());
        // The boolean is stored as 1 or 0. The reads treat any nonzero value as true.
        final int _tmp2 = value.isDefault() ? 1 : 0;
        stmt.bindLong(2, _tmp2);
        stmt.bindLong(3, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getMonthCount());
        // A null JSON result is bound as NULL, so the column stays NULL and does not hold an empty
        // string.
        final String _tmp6 = __woStatusListConverter.listToJson(value.getStatusList());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        final String _tmp7 = __categoryListConverter.listToJson(value.getCategoryList());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        final String _tmp8 = __priorityListConverter.listToJson(value.getPriorityList());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        final String _tmp9 = __tradeListConverter.listToJson(value.getTradeList());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        final String _tmp10 = __providerAssignmentListConverter.listToJson(value.getProviderList());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
        stmt.bindLong(11, value.getDayCount());
      }
    };
    this.__deletionAdapterOfWorkOrderFilter = new EntityDeletionOrUpdateAdapter<WorkOrderFilter>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed filter play no part in which row
        // is deleted.
        return "DELETE FROM `wofilters` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkOrderFilter value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The filter's weather types are rows of their own (its other lists are columns of its row), so a
    // deleted filter takes them along: FilterRepo.insertWorkOrderFilter deletes and re-inserts a filter
    // under the same id, and rows left behind would be read back as its weather types.
    this.__preparedStmtOfDeleteWeatherTypesOfFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `WoFilterWeatherTypeCrossRef` WHERE `woFilterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameters are numbered, so the binding order in setDefault decides which value goes
        // where, not their order in the text. setDefault(7, true) binds 7 to ?1 and 1 to ?2, and
        // runs UPDATE wofilters SET isDefault=1 WHERE id=7.
        final String _query = "UPDATE wofilters SET isDefault=?2 WHERE id=?1";
        return _query;
      }
    };
    this.__preparedStmtOfClearDefaultForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // As with setDefault, ?1 takes the userId and ?2 takes the flag. clearDefaultForUser(4,
        // false) sets isDefault to 0 on every filter of user 4.
        final String _query = "UPDATE wofilters SET isDefault=?2 WHERE userId=?1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wofilters SET name=?2 WHERE id=?1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWorkOrderFiltersDayHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has a single unnumbered parameter and no WHERE clause, so
        // updateWorkOrderFiltersDayHistory(30) sets dayCount to 30 on every row of the table.
        final String _query = "UPDATE wofilters SET dayCount=?";
        return _query;
      }
    };
    this.__insertionAdapterOfWoFilterWeatherTypeCrossRef = new EntityInsertionAdapter<WoFilterWeatherTypeCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // A link row holds only the two ids. Inserting a pair that conflicts with a stored row
        // replaces that row, and does not fail.
        return "INSERT OR REPLACE INTO `WoFilterWeatherTypeCrossRef` (`woFilterId`,`weatherTypeId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WoFilterWeatherTypeCrossRef value) {
        stmt.bindLong(1, value.getWoFilterId());
        stmt.bindLong(2, value.getWeatherTypeId());
      }
    };
  }

  @Override
  public WorkOrderFilter loadDefaultItem(final int userId, final boolean isDefault) {
    final String _sql = "SELECT * FROM wofilters WHERE userId=? AND isDefault=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    // The flag is bound as 1 or 0 to match how the insertion adapter stores it.
    final int _tmp = isDefault ? 1 : 0;
    _statement.bindLong(2, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMonthCount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthCount");
      final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
      final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
      final int _cursorIndexOfPriorityList = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityList");
      final int _cursorIndexOfTradeList = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeList");
      final int _cursorIndexOfProviderList = CursorUtil.getColumnIndexOrThrow(_cursor, "providerList");
      final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
      final WorkOrderFilter _result;
      // Only the first row is read, and any further match is ignored. An empty result gives null.
      if (_cursor.moveToFirst()) {
        final WorkOrderFilter _item = new WorkOrderFilter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDefault;
        final int _tmp__tmpIsDefault;
        _tmp__tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp__tmpIsDefault != 0;
        _item.setDefault(_tmpIsDefault);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpMonthCount;
        _tmpMonthCount = _cursor.getInt(_cursorIndexOfMonthCount);
        _item.setMonthCount(_tmpMonthCount);
        final List<WoStatus> _tmpStatusList;
        final String _tmp__tmpStatusList;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp__tmpStatusList = null;
        } else {
          _tmp__tmpStatusList = _cursor.getString(_cursorIndexOfStatusList);
        }
        // The stored text, or null for a NULL column, goes to the converter unchanged; what comes
        // back for null is up to the converter.
        _tmpStatusList = __woStatusListConverter.jsonToList(_tmp__tmpStatusList);
        _item.setStatusList(_tmpStatusList);
        final List<Category> _tmpCategoryList;
        final String _tmp__tmpCategoryList;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmp__tmpCategoryList = null;
        } else {
          _tmp__tmpCategoryList = _cursor.getString(_cursorIndexOfCategoryList);
        }
        _tmpCategoryList = __categoryListConverter.jsonToList(_tmp__tmpCategoryList);
        _item.setCategoryList(_tmpCategoryList);
        final List<Priority> _tmpPriorityList;
        final String _tmp__tmpPriorityList;
        if (_cursor.isNull(_cursorIndexOfPriorityList)) {
          _tmp__tmpPriorityList = null;
        } else {
          _tmp__tmpPriorityList = _cursor.getString(_cursorIndexOfPriorityList);
        }
        _tmpPriorityList = __priorityListConverter.jsonToList(_tmp__tmpPriorityList);
        _item.setPriorityList(_tmpPriorityList);
        final List<Trade> _tmpTradeList;
        final String _tmp__tmpTradeList;
        if (_cursor.isNull(_cursorIndexOfTradeList)) {
          _tmp__tmpTradeList = null;
        } else {
          _tmp__tmpTradeList = _cursor.getString(_cursorIndexOfTradeList);
        }
        _tmpTradeList = __tradeListConverter.jsonToList(_tmp__tmpTradeList);
        _item.setTradeList(_tmpTradeList);
        final List<ProviderAssignment> _tmpProviderList;
        final String _tmp__tmpProviderList;
        if (_cursor.isNull(_cursorIndexOfProviderList)) {
          _tmp__tmpProviderList = null;
        } else {
          _tmp__tmpProviderList = _cursor.getString(_cursorIndexOfProviderList);
        }
        _tmpProviderList = __providerAssignmentListConverter.jsonToList(_tmp__tmpProviderList);
        _item.setProviderList(_tmpProviderList);
        final int _tmpDayCount;
        _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
        _item.setDayCount(_tmpDayCount);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final WorkOrderFilter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the row id of the written row. For a filter with id 0, that is the key SQLite
      // assigned. For example, it is 3 when rows 1 and 2 exist and no larger id was used before.
      // Callers need this value to write link rows for a new filter.
      long _result = __insertionAdapterOfWorkOrderFilter.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delede(final WorkOrderFilter item) {
    __db.assertNotSuspendingTransaction();
    // Statement and id are prepared before the transaction, so a null item fails at getId before
    // anything is written.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeatherTypesOfFilter.acquire();
    _stmt.bindLong(1, item.getId());
    __db.beginTransaction();
    try {
      // The link rows go first and the filter row second, both in one transaction. A failure in
      // either rolls back both, so no filter is left without its links and no links are left
      // without their filter.
      _stmt.executeUpdateDelete();
      __deletionAdapterOfWorkOrderFilter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, whether it committed or
      // not.
      __preparedStmtOfDeleteWeatherTypesOfFilter.release(_stmt);
    }
  }

  @Override
  public void setDefault(final int id, final boolean isDefault) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
    _stmt.bindLong(1, id);
    // The flag is bound as 1 or 0, like every other write of isDefault.
    final int _tmpIsDefault = isDefault ? 1 : 0;
    _stmt.bindLong(2, _tmpIsDefault);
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
    // userId is bound to ?1 and the flag to ?2, matching the numbered query.
    _stmt.bindLong(1, userId);
    final int _tmpIsDefault = isDefault ? 1 : 0;
    _stmt.bindLong(2, _tmpIsDefault);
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
    _stmt.bindLong(1, id);
    // A null name is bound as NULL and clears the name column.
    if (name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, name);
    }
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
  public void updateWorkOrderFiltersDayHistory(final int dayCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWorkOrderFiltersDayHistory.acquire();
    // There is no id or userId to bind; the single value applies to all rows.
    _stmt.bindLong(1, dayCount);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWorkOrderFiltersDayHistory.release(_stmt);
    }
  }

  @Override
  public List<WoFilterWithWeatherTypes> getWoFiltersWithWeatherTypes(final int userId) {
    // This delegates to the shared helper. Its SQL must keep exactly one placeholder, for userId.
    return queryWithWeatherTypes("SELECT * FROM wofilters WHERE userId=?", userId);
  }

  @Override
  public List<WoFilterWithWeatherTypes> getDefaultWoFilterWithWeatherTypes(final int userId) {
    // This differs from the method above only by isDefault=1. It returns a list, so a user with
    // several flagged rows gets all of them, and one with none gets an empty list.
    return queryWithWeatherTypes("SELECT * FROM wofilters WHERE userId=? AND isDefault=1", userId);
  }

  @Override
  public void insert(final List<WoFilterWeatherTypeCrossRef> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like the weather type insert, the whole list commits or rolls back as one.
      __insertionAdapterOfWoFilterWeatherTypeCrossRef.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a filter query with one userId placeholder and attaches each filter's weather types. _sql
  // must select every wofilters column, since getColumnIndexOrThrow throws on a missing one. The
  // filters are read first in full; then one join query per filter fetches its weather types, all
  // inside one transaction.
  private List<WoFilterWithWeatherTypes> queryWithWeatherTypes(final String _sql, final int userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the filter read and every weather type lookup, so the filters and
    // their linked weather types are read in one transaction.
    __db.beginTransaction();
    try {
      final List<WorkOrderFilter> _filters = new ArrayList<WorkOrderFilter>();
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMonthCount = CursorUtil.getColumnIndexOrThrow(_cursor, "monthCount");
        final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
        final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
        final int _cursorIndexOfPriorityList = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityList");
        final int _cursorIndexOfTradeList = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeList");
        final int _cursorIndexOfProviderList = CursorUtil.getColumnIndexOrThrow(_cursor, "providerList");
        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
        while(_cursor.moveToNext()) {
        final WorkOrderFilter _item = new WorkOrderFilter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDefault;
        final int _tmp__tmpIsDefault;
        _tmp__tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp__tmpIsDefault != 0;
        _item.setDefault(_tmpIsDefault);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpMonthCount;
        _tmpMonthCount = _cursor.getInt(_cursorIndexOfMonthCount);
        _item.setMonthCount(_tmpMonthCount);
        final List<WoStatus> _tmpStatusList;
        final String _tmp__tmpStatusList;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp__tmpStatusList = null;
        } else {
          _tmp__tmpStatusList = _cursor.getString(_cursorIndexOfStatusList);
        }
        _tmpStatusList = __woStatusListConverter.jsonToList(_tmp__tmpStatusList);
        _item.setStatusList(_tmpStatusList);
        final List<Category> _tmpCategoryList;
        final String _tmp__tmpCategoryList;
        if (_cursor.isNull(_cursorIndexOfCategoryList)) {
          _tmp__tmpCategoryList = null;
        } else {
          _tmp__tmpCategoryList = _cursor.getString(_cursorIndexOfCategoryList);
        }
        _tmpCategoryList = __categoryListConverter.jsonToList(_tmp__tmpCategoryList);
        _item.setCategoryList(_tmpCategoryList);
        final List<Priority> _tmpPriorityList;
        final String _tmp__tmpPriorityList;
        if (_cursor.isNull(_cursorIndexOfPriorityList)) {
          _tmp__tmpPriorityList = null;
        } else {
          _tmp__tmpPriorityList = _cursor.getString(_cursorIndexOfPriorityList);
        }
        _tmpPriorityList = __priorityListConverter.jsonToList(_tmp__tmpPriorityList);
        _item.setPriorityList(_tmpPriorityList);
        final List<Trade> _tmpTradeList;
        final String _tmp__tmpTradeList;
        if (_cursor.isNull(_cursorIndexOfTradeList)) {
          _tmp__tmpTradeList = null;
        } else {
          _tmp__tmpTradeList = _cursor.getString(_cursorIndexOfTradeList);
        }
        _tmpTradeList = __tradeListConverter.jsonToList(_tmp__tmpTradeList);
        _item.setTradeList(_tmpTradeList);
        final List<ProviderAssignment> _tmpProviderList;
        final String _tmp__tmpProviderList;
        if (_cursor.isNull(_cursorIndexOfProviderList)) {
          _tmp__tmpProviderList = null;
        } else {
          _tmp__tmpProviderList = _cursor.getString(_cursorIndexOfProviderList);
        }
        _tmpProviderList = __providerAssignmentListConverter.jsonToList(_tmp__tmpProviderList);
        _item.setProviderList(_tmpProviderList);
        final int _tmpDayCount;
        _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
        _item.setDayCount(_tmpDayCount);
          _filters.add(_item);
        }
      } finally {
        _cursor.close();
        // The cursor and query are freed before the per-filter lookups start, so only one cursor
        // is open at a time.
        _statement.release();
      }
      // The filters keep their cursor order. This costs one extra query per filter: 3 filters mean
      // 1 filter query plus 3 weather type queries.
      final List<WoFilterWithWeatherTypes> _result = new ArrayList<WoFilterWithWeatherTypes>(_filters.size());
      for (WorkOrderFilter _filter : _filters) {
        _result.add(new WoFilterWithWeatherTypes(_filter, __fetchRelationshipweatherTypeTable(_filter.getId())));
      }
      // Success is marked only after every lookup has returned. If any lookup throws,
      // endTransaction ends the transaction without committing and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private List<WeatherType> __fetchRelationshipweatherTypeTable(final int woFilterId) {
    // The INNER JOIN drops any link row whose weatherTypeId has no weather_type_table row. Unlike
    // WeatherTypeDao_Impl.getAll, no associatedWeatherConditionId condition applies here, and
    // there is no ORDER BY.
    final String _sql = "SELECT `weather_type_table`.`id` AS `id`,`weather_type_table`.`name` AS `name` FROM `weather_type_table` INNER JOIN `WoFilterWeatherTypeCrossRef` AS _junction ON (`weather_type_table`.`id` = _junction.`weatherTypeId`) WHERE _junction.`woFilterId` = ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    _stmt.bindLong(1, woFilterId);
    // This runs inside the caller's transaction and opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // A filter with no link rows gets an empty list, not null.
      final List<WeatherType> _result = new ArrayList<WeatherType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Each row becomes a new WeatherType from its joined id and name, so the same type linked
        // to two filters yields two separate objects.
        _result.add(new WeatherType(_cursor.getInt(_itemKeyIndex), _tmpName));
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // No converter has to be supplied from outside; the list converters are created by the fields
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
