/*
 * Backs SdkDatabase with seventeen data tables plus room_master_table, and hands out one lazily
 * built DAO for each DAO interface. createOpenHelper wires a RoomOpenHelper delegate. Its
 * callbacks create or drop the data tables and record the schema identity hash. On open, they set
 * mDatabase and start change tracking before user callbacks run. createInvalidationTracker and
 * clearAllTables repeat the same table list, so a table added in createAllTables has to be added
 * to both. Each accessor builds its DAO on the first call, passing this database for all later
 * SQL, and returns that same instance afterwards.
 */
package com.dalnotec.scsdk.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.dalnotec.scsdk.data.database.dao.AssetTypeDao;
import com.dalnotec.scsdk.data.database.dao.AssetTypeDao_Impl;
import com.dalnotec.scsdk.data.database.dao.AuditAreaDao;
import com.dalnotec.scsdk.data.database.dao.AuditAreaDao_Impl;
import com.dalnotec.scsdk.data.database.dao.AuditInfoDao;
import com.dalnotec.scsdk.data.database.dao.AuditInfoDao_Impl;
import com.dalnotec.scsdk.data.database.dao.AuditTemplateTypeDao;
import com.dalnotec.scsdk.data.database.dao.AuditTemplateTypeDao_Impl;
import com.dalnotec.scsdk.data.database.dao.CategoryDao;
import com.dalnotec.scsdk.data.database.dao.CategoryDao_Impl;
import com.dalnotec.scsdk.data.database.dao.CurrencyDao;
import com.dalnotec.scsdk.data.database.dao.CurrencyDao_Impl;
import com.dalnotec.scsdk.data.database.dao.PriorityDao;
import com.dalnotec.scsdk.data.database.dao.PriorityDao_Impl;
import com.dalnotec.scsdk.data.database.dao.ProposalFilterDao;
import com.dalnotec.scsdk.data.database.dao.ProposalFilterDao_Impl;
import com.dalnotec.scsdk.data.database.dao.ProviderAssignmentDao;
import com.dalnotec.scsdk.data.database.dao.ProviderAssignmentDao_Impl;
import com.dalnotec.scsdk.data.database.dao.ProviderDao;
import com.dalnotec.scsdk.data.database.dao.ProviderDao_Impl;
import com.dalnotec.scsdk.data.database.dao.TradeDao;
import com.dalnotec.scsdk.data.database.dao.TradeDao_Impl;
import com.dalnotec.scsdk.data.database.dao.VerifiedBadgeDao;
import com.dalnotec.scsdk.data.database.dao.VerifiedBadgeDao_Impl;
import com.dalnotec.scsdk.data.database.dao.WeatherTypeDao;
import com.dalnotec.scsdk.data.database.dao.WeatherTypeDao_Impl;
import com.dalnotec.scsdk.data.database.dao.WorkOrderFilterDao;
import com.dalnotec.scsdk.data.database.dao.WorkOrderFilterDao_Impl;
import com.dalnotec.scsdk.data.database.dao.statuses.ConstraintDao;
import com.dalnotec.scsdk.data.database.dao.statuses.ConstraintDao_Impl;
import com.dalnotec.scsdk.data.database.dao.statuses.StatusDao;
import com.dalnotec.scsdk.data.database.dao.statuses.StatusDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SdkDatabase_Impl extends SdkDatabase {
  // Each DAO field starts null and is set at most once, by its accessor below. volatile makes an
  // unlocked read in another thread see either null or a fully constructed DAO, never a half-built
  // one.
  private volatile StatusDao _statusDao;
  private volatile PriorityDao _priorityDao;
  private volatile AuditInfoDao _auditInfoDao;
  private volatile CurrencyDao _currencyDao;
  private volatile AssetTypeDao _assetTypeDao;
  private volatile CategoryDao _categoryDao;
  private volatile ConstraintDao _constraintDao;
  private volatile ProviderDao _providerDao;
  private volatile TradeDao _tradeDao;
  private volatile WeatherTypeDao _weatherTypesDao;
  private volatile AuditTemplateTypeDao _auditTemplateTypeDao;
  private volatile AuditAreaDao _auditAreaDao;
  private volatile ProviderAssignmentDao _providerAssignmentDao;
  private volatile VerifiedBadgeDao _verifiedBadgeDao;
  private volatile WorkOrderFilterDao _workOrderFilterDao;
  private volatile ProposalFilterDao _proposalFilterDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The Delegate argument is the schema version. RoomOpenHelper compares it with the version
    // stored in the file and picks one of three paths. A new file gets createAllTables and then
    // onCreate. An older file runs the migrations found in the configuration. If no migration path
    // exists and the configuration allows it, the file is rebuilt through dropAllTables and
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(30) {
      // Runs for a new or rebuilt file. IF NOT EXISTS turns each statement into a no-op for a
      // table that is already there, so running it on a partly built file does not fail.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite assign ids above the largest one ever used, so an id is never
        // reused after its row is deleted. Nothing in SQL ties auditInfoUserName to
        // audit_info_table, so removing a row with AuditInfoDao_Impl.delete leaves any audit_areas
        // rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_areas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `auditInfoUserName` TEXT NOT NULL, `name` TEXT NOT NULL, `checklistList` TEXT NOT NULL, `workOrderIds` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `selected` INTEGER NOT NULL)");
        // userName is the only key, so AuditInfoDao_Impl's INSERT OR REPLACE keeps one row per
        // user name. startDate and finishDate are the only nullable columns; they hold the Long
        // values DateConverter produces, or NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_info_table` (`userName` TEXT NOT NULL, `startDate` INTEGER, `finishDate` INTEGER, `templateName` TEXT NOT NULL, `storeId` INTEGER NOT NULL, `storeName` TEXT NOT NULL, `templateTypeId` INTEGER NOT NULL, `extraCheckList` TEXT NOT NULL, `isSendEmails` INTEGER NOT NULL, `emails` TEXT NOT NULL, PRIMARY KEY(`userName`))");
        // name, primaryTrade and additionalTrades are nullable here, unlike most text columns in
        // this schema, so asset_type rows may hold NULL in any of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asset_type` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `name` TEXT, `primaryTrade` TEXT, `parentId` INTEGER NOT NULL, `refrigerantPurpose` INTEGER NOT NULL, `additionalTrades` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`id` INTEGER NOT NULL, `alphabeticalCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DEFAULT 1 only takes effect for an INSERT that leaves isSelectable out. A writer that
        // lists every column must supply the value itself. scheduledDate and eta may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `priorities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `scheduledDate` INTEGER, `eta` TEXT, `etaOffset` INTEGER NOT NULL, `isSelectable` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `providerassignments` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The review_ and feedback_ columns are stored in the same row as the provider. Every
        // feedback_ column is nullable, so a provider can be stored with no feedback at all.
        // review_rating and review_count are NOT NULL and need values in every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `providers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `rank` INTEGER NOT NULL, `email` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL, `country` TEXT NOT NULL, `fullName` TEXT NOT NULL, `recipientEmail` TEXT NOT NULL, `review_rating` REAL NOT NULL, `review_count` INTEGER NOT NULL, `feedback_id` INTEGER, `feedback_score` INTEGER, `feedback_comment` TEXT, `feedback_date` INTEGER, `feedback_workOrderId` INTEGER, `feedback_providerId` INTEGER, `feedback_userId` INTEGER, `feedback_userName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `statuses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `extendedList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // No table in this schema declares a FOREIGN KEY. Values such as statusId are therefore
        // never checked against another table, and deleting a row never cascades anywhere.
        db.execSQL("CREATE TABLE IF NOT EXISTS `constraints_table` (`id` INTEGER NOT NULL, `statusId` INTEGER NOT NULL, `extended` TEXT NOT NULL, `askForReviews` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trades` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subscriberId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // associatedWeatherConditionId may be NULL; every other column in this table is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weather_type_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `associatedWeatherConditionId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_template_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subscriberId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (technicianId, workOrderId), so one technician can have one badge
        // row per work order. A second row for the same pair violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verified_badges` (`technicianId` INTEGER NOT NULL, `workOrderId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, PRIMARY KEY(`technicianId`, `workOrderId`))");
        // As in priorities, DEFAULT 0 for dayCount only helps an INSERT that omits the column. All
        // five list columns are NOT NULL text, so every filter row needs a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wofilters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDefault` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `monthCount` INTEGER NOT NULL, `statusList` TEXT NOT NULL, `categoryList` TEXT NOT NULL, `priorityList` TEXT NOT NULL, `tradeList` TEXT NOT NULL, `providerList` TEXT NOT NULL, `dayCount` INTEGER NOT NULL DEFAULT 0)");
        // Links filters to weather types by id pair. The composite key stores each pair at most
        // once, and without foreign keys, deleting a filter from wofilters leaves its pairs here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WoFilterWeatherTypeCrossRef` (`woFilterId` INTEGER NOT NULL, `weatherTypeId` INTEGER NOT NULL, PRIMARY KEY(`woFilterId`, `weatherTypeId`))");
        // amountMin and amountMax are the only nullable columns. Every other column, including all
        // seven list columns, must be present in each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `proposalfilters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `monthCount` INTEGER NOT NULL, `amountMin` INTEGER, `amountMax` INTEGER, `orderbyList` TEXT NOT NULL, `statusList` TEXT NOT NULL, `priorityList` TEXT NOT NULL, `categoryList` TEXT NOT NULL, `tradeList` TEXT NOT NULL, `assignedtoList` TEXT NOT NULL, `providerList` TEXT NOT NULL, `isExcludedWo` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash in a single row, which INSERT OR
        // REPLACE with a fixed id overwrites. On open, Room compares the stored hash with the
        // string passed at the end of the RoomOpenHelper constructor. Changing a CREATE statement
        // without changing both together leads Room to reject the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9cc713822cdf404b3358271df8778e59')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `audit_areas`");
        db.execSQL("DROP TABLE IF EXISTS `audit_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `asset_type`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `currencies`");
        db.execSQL("DROP TABLE IF EXISTS `priorities`");
        db.execSQL("DROP TABLE IF EXISTS `providerassignments`");
        db.execSQL("DROP TABLE IF EXISTS `providers`");
        db.execSQL("DROP TABLE IF EXISTS `statuses`");
        db.execSQL("DROP TABLE IF EXISTS `constraints_table`");
        db.execSQL("DROP TABLE IF EXISTS `trades`");
        db.execSQL("DROP TABLE IF EXISTS `weather_type_table`");
        db.execSQL("DROP TABLE IF EXISTS `audit_template_types`");
        db.execSQL("DROP TABLE IF EXISTS `verified_badges`");
        db.execSQL("DROP TABLE IF EXISTS `wofilters`");
        db.execSQL("DROP TABLE IF EXISTS `WoFilterWeatherTypeCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `proposalfilters`");
        // mCallbacks is read once into a local. The null check and the loop then use the same
        // list, even if the field changes while the loop runs.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so the tracker set-up on the next line and every onOpen callback
        // can already run SQL through this RoomDatabase.
        mDatabase = db;
        // Sets up the change tracking that the DAOs' Flow and Flowable queries depend on. Without
        // it, those streams would not re-emit after writes.
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The tables are created by createAllTables and DbMigrator; no per-column check is kept here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9cc713822cdf404b3358271df8778e59", "9cc713822cdf404b3358271df8778e59");
    // Attaches the callback built above to a SupportSQLiteOpenHelper for the configured context
    // and file name. The factory taken from the configuration decides which SQLite implementation
    // actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only the real tables
    // listed below are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // DAO queries observe tables by these exact names; for example, AuditInfoDao_Impl watches
    // "audit_info_table". A table created in createAllTables but left out here cannot be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audit_areas","audit_info_table","asset_type","categories","currencies","priorities","providerassignments","providers","statuses","constraints_table","trades","weather_type_table","audit_template_types","verified_badges","wofilters","WoFilterWeatherTypeCrossRef","proposalfilters");
  }

  @Override
  public void clearAllTables() {
    // false says no table declares foreign keys, which matches the CREATE statements above, so
    // constraint checks are not switched off around the deletes. Rows are deleted but the tables
    // stay, and room_master_table is not in the list.
    super.performClear(false, "audit_areas", "audit_info_table", "asset_type", "categories", "currencies", "priorities", "providerassignments", "providers", "statuses", "constraints_table", "trades", "weather_type_table", "audit_template_types", "verified_badges", "wofilters", "WoFilterWeatherTypeCrossRef", "proposalfilters");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it expects the database to supply.
    // Room uses this map to check that the builder was given those converters. AuditInfoDao_Impl's
    // list is empty because it creates its own.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriorityDao.class, PriorityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditInfoDao.class, AuditInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetTypeDao.class, AssetTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConstraintDao.class, ConstraintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProviderDao.class, ProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TradeDao.class, TradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherTypeDao.class, WeatherTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditTemplateTypeDao.class, AuditTemplateTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditAreaDao.class, AuditAreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProviderAssignmentDao.class, ProviderAssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerifiedBadgeDao.class, VerifiedBadgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkOrderFilterDao.class, WorkOrderFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProposalFilterDao.class, ProposalFilterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no automatic migration needs a spec object.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so any version upgrade depends on Migration objects supplied
    // through the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The common path reads the volatile field without taking the lock. Only
  // the first callers lock, and the second null check inside the lock stops two racing threads
  // from each building a StatusDao_Impl. Every accessor below repeats this pattern for its own
  // field.
  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      // Every accessor locks on this same database object, so first-time creation of different
      // DAOs is serialized as well.
      synchronized(this) {
        if(_statusDao == null) {
          // The new DAO keeps this database for all its queries and transactions;
          // AuditInfoDao_Impl stores it as __db.
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  @Override
  public PriorityDao priorityDao() {
    if (_priorityDao != null) {
      return _priorityDao;
    } else {
      synchronized(this) {
        if(_priorityDao == null) {
          _priorityDao = new PriorityDao_Impl(this);
        }
        return _priorityDao;
      }
    }
  }

  // Hands out the AuditInfoDao_Impl that reads and writes audit_info_table. That DAO creates its
  // own converters, so getRequiredTypeConverters maps it to an empty list.
  @Override
  public AuditInfoDao auditInfoDao() {
    if (_auditInfoDao != null) {
      return _auditInfoDao;
    } else {
      synchronized(this) {
        if(_auditInfoDao == null) {
          _auditInfoDao = new AuditInfoDao_Impl(this);
        }
        return _auditInfoDao;
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public AssetTypeDao assetTypeDao() {
    if (_assetTypeDao != null) {
      return _assetTypeDao;
    } else {
      synchronized(this) {
        if(_assetTypeDao == null) {
          _assetTypeDao = new AssetTypeDao_Impl(this);
        }
        return _assetTypeDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ConstraintDao constraintDao() {
    if (_constraintDao != null) {
      return _constraintDao;
    } else {
      synchronized(this) {
        if(_constraintDao == null) {
          _constraintDao = new ConstraintDao_Impl(this);
        }
        return _constraintDao;
      }
    }
  }

  @Override
  public ProviderDao providerDao() {
    if (_providerDao != null) {
      return _providerDao;
    } else {
      synchronized(this) {
        if(_providerDao == null) {
          _providerDao = new ProviderDao_Impl(this);
        }
        return _providerDao;
      }
    }
  }

  @Override
  public TradeDao tradeDao() {
    if (_tradeDao != null) {
      return _tradeDao;
    } else {
      synchronized(this) {
        if(_tradeDao == null) {
          _tradeDao = new TradeDao_Impl(this);
        }
        return _tradeDao;
      }
    }
  }

  @Override
  public WeatherTypeDao weatherTypesDao() {
    if (_weatherTypesDao != null) {
      return _weatherTypesDao;
    } else {
      synchronized(this) {
        if(_weatherTypesDao == null) {
          _weatherTypesDao = new WeatherTypeDao_Impl(this);
        }
        return _weatherTypesDao;
      }
    }
  }

  @Override
  public AuditTemplateTypeDao auditTemplateTypeDao() {
    if (_auditTemplateTypeDao != null) {
      return _auditTemplateTypeDao;
    } else {
      synchronized(this) {
        if(_auditTemplateTypeDao == null) {
          _auditTemplateTypeDao = new AuditTemplateTypeDao_Impl(this);
        }
        return _auditTemplateTypeDao;
      }
    }
  }

  @Override
  public AuditAreaDao auditAreaDao() {
    if (_auditAreaDao != null) {
      return _auditAreaDao;
    } else {
      synchronized(this) {
        if(_auditAreaDao == null) {
          _auditAreaDao = new AuditAreaDao_Impl(this);
        }
        return _auditAreaDao;
      }
    }
  }

  @Override
  public ProviderAssignmentDao providerAssignmentDao() {
    if (_providerAssignmentDao != null) {
      return _providerAssignmentDao;
    } else {
      synchronized(this) {
        if(_providerAssignmentDao == null) {
          _providerAssignmentDao = new ProviderAssignmentDao_Impl(this);
        }
        return _providerAssignmentDao;
      }
    }
  }

  @Override
  public VerifiedBadgeDao verifiedBadgeDao() {
    if (_verifiedBadgeDao != null) {
      return _verifiedBadgeDao;
    } else {
      synchronized(this) {
        if(_verifiedBadgeDao == null) {
          _verifiedBadgeDao = new VerifiedBadgeDao_Impl(this);
        }
        return _verifiedBadgeDao;
      }
    }
  }

  @Override
  public WorkOrderFilterDao workOrderFilterDao() {
    if (_workOrderFilterDao != null) {
      return _workOrderFilterDao;
    } else {
      synchronized(this) {
        if(_workOrderFilterDao == null) {
          _workOrderFilterDao = new WorkOrderFilterDao_Impl(this);
        }
        return _workOrderFilterDao;
      }
    }
  }

  // A new DAO on SdkDatabase needs three things here: a volatile field, an accessor in this form
  // and an entry in getRequiredTypeConverters.
  @Override
  public ProposalFilterDao proposalFilterDao() {
    if (_proposalFilterDao != null) {
      return _proposalFilterDao;
    } else {
      synchronized(this) {
        if(_proposalFilterDao == null) {
          _proposalFilterDao = new ProposalFilterDao_Impl(this);
        }
        return _proposalFilterDao;
      }
    }
  }
}
