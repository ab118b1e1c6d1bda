/*
 * Holds Room Migration objects that each move the local SQLite schema up one version, from 22
 * through 30, by running raw SQL on the open database. Each object states its start and end
 * version, and Room runs consecutive migrations in sequence to reach its target, so a database at
 * 25 runs 25→26, then 26→27, and so on. The steps create, drop or rebuild tables and add columns.
 * Some steps discard the stored rows of the tables they touch, as their DROP and DELETE statements
 * show.
 */
package com.dalnotec.scsdk.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DbMigrator {

    /**
     * Version 22 to 23 adds the verified_badges table. Its key is the pair of technician and work
     * order ids, so a technician can hold one row per work order, and inserting the same pair
     * again hits the key constraint.
     */
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The statement has no IF NOT EXISTS, so the migration throws if verified_badges
            // already exists at version 22.
            database.execSQL("CREATE TABLE verified_badges " +
                    "(technicianId INTEGER NOT NULL, " +
                    "workOrderId INTEGER NOT NULL, " +
                    "locationId INTEGER NOT NULL, " +
                    "expirationDate INTEGER NOT NULL," +
                    "PRIMARY KEY(`technicianId`, `workOrderId`))");
        }
    };

    /**
     * Version 23 to 24 adds a weather type lookup table and a join table that links rows of
     * wofilters to weather types by a composite key.
     */
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE weather_types (id INTEGER " +
                    "PRIMARY KEY NOT NULL, name TEXT NOT NULL)");

            // Both foreign keys cascade on delete, so removing a filter or a weather type also
            // removes its links. ON UPDATE NO ACTION means a changed referenced id is not carried
            // into this table.
            database.execSQL("CREATE TABLE wo_filter_weather_type_cross_ref (" +
                    "woFilterId INTEGER NOT NULL," +
                    "weatherTypeId INTEGER NOT NULL," +
                    "PRIMARY KEY(`woFilterId`, `weatherTypeId`)," +
                    "FOREIGN KEY(woFilterId) " +
                    "REFERENCES wofilters(id) " +
                    "ON DELETE CASCADE ON UPDATE NO ACTION," +
                    "FOREIGN KEY(weatherTypeId) " +
                    "REFERENCES weather_types(id) " +
                    "ON DELETE CASCADE ON UPDATE NO ACTION" +
                    ")");
        }
    };

    /**
     * Version 24 to 25 removes the audits table with all its rows. With no IF EXISTS, the step
     * throws if the table is absent.
     */
    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE audits");
        }
    };

    /**
     * Version 25 to 26 drops audit_infos and stores but recreates only audit_infos, with a new
     * column set. The earlier audit info rows are lost, and stores no longer exists after this
     * step.
     */
    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE audit_infos");
            database.execSQL("DROP TABLE stores");

            // userName is the primary key, so there is at most one audit info row per user name.
            // Every NOT NULL column has a default, so an insert that names only some columns still
            // succeeds; for example, a row given just a userName gets storeId 0 and empty texts.
            database.execSQL("CREATE TABLE audit_infos (" +
                    "userName TEXT PRIMARY KEY NOT NULL DEFAULT '', " +
                    "startDate INTEGER, " +
                    "finishDate INTEGER, " +
                    "templateName TEXT NOT NULL DEFAULT '', " +
                    "storeId INTEGER NOT NULL DEFAULT 0, " +
                    "storeName TEXT NOT NULL DEFAULT '', " +
                    "templateTypeId INTEGER NOT NULL DEFAULT 0, " +
                    "extraCheckList TEXT NOT NULL DEFAULT '', " +
                    "isSendEmails INTEGER NOT NULL DEFAULT 0, " +
                    "emails TEXT NOT NULL DEFAULT '')");
        }
    };

    /**
     * Version 26 to 27 drops notification_subscription and its rows and does not recreate it.
     */
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE notification_subscription");
        }
    };

    /**
     * Version 27 to 28 adds the dayCount column to wofilters.
     */
    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite allows ADD COLUMN with NOT NULL only when a non-null default is given, and
            // existing filter rows read dayCount as 0.
            database.execSQL("ALTER TABLE wofilters ADD COLUMN " +
                    "dayCount INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Version 28 to 29 rebuilds priorities, trades, categories, providerassignments and providers
     * with the same five-step pattern, because SQLite cannot change a column's definition in
     * place.
     */
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each rebuild copies the rows into the temporary table t, drops the original, creates
            // it again, copies the rows back and drops t. t must be dropped before the next block
            // reuses its name, or the next CREATE fails. The SELECT lists name the columns, so any
            // other column of the old table does not reach the new one, and a row with NULL in a
            // NOT NULL column makes the copy fail.
            database.execSQL("CREATE TEMPORARY TABLE t(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL, scheduledDate INTEGER, eta TEXT, etaOffset INTEGER " +
                    "NOT NULL)");
            database.execSQL("INSERT INTO t SELECT id, name, scheduledDate, eta, etaOffset " +
                    "FROM priorities");
            database.execSQL("DROP TABLE priorities");
            database.execSQL("CREATE TABLE priorities(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL, scheduledDate INTEGER, eta TEXT, etaOffset INTEGER " +
                    "NOT NULL)");
            // An INSERT without a column list maps values by position, so this SELECT order must
            // match the column order of the CREATE above.
            database.execSQL("INSERT INTO priorities SELECT id, name, scheduledDate, eta, " +
                    "etaOffset FROM t");
            database.execSQL("DROP TABLE t");

            database.execSQL("CREATE TEMPORARY TABLE t(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL, subscriberId INTEGER NOT NULL, storeId INTEGER NOT NULL)");
            database.execSQL("INSERT INTO t SELECT id, name, subscriberId, storeId FROM trades");
            database.execSQL("DROP TABLE trades");
            database.execSQL("CREATE TABLE trades(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL, subscriberId INTEGER NOT NULL, storeId INTEGER NOT NULL)");
            database.execSQL("INSERT INTO trades SELECT id, name, subscriberId, storeId FROM t");
            database.execSQL("DROP TABLE t");

            database.execSQL("CREATE TEMPORARY TABLE t(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL)");
            database.execSQL("INSERT INTO t SELECT id, name FROM categories");
            database.execSQL("DROP TABLE categories");
            database.execSQL("CREATE TABLE categories(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL)");
            database.execSQL("INSERT INTO categories SELECT id, name FROM t");
            database.execSQL("DROP TABLE t");

            database.execSQL("CREATE TEMPORARY TABLE t(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL)");
            database.execSQL("INSERT INTO t SELECT id, name FROM providerassignments");
            database.execSQL("DROP TABLE providerassignments");
            database.execSQL("CREATE TABLE providerassignments(id INTEGER PRIMARY KEY " +
                    "NOT NULL, name TEXT NOT NULL)");
            database.execSQL("INSERT INTO providerassignments SELECT id, name FROM t");
            database.execSQL("DROP TABLE t");

            database.execSQL("CREATE TEMPORARY TABLE t(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL, phone TEXT NOT NULL, rank INTEGER NOT NULL, " +
                    "email TEXT NOT NULL, isDefault INTEGER NOT NULL, address1 TEXT NOT NULL, " +
                    "address2 TEXT NOT NULL, city TEXT NOT NULL, state TEXT NOT NULL, " +
                    "zip TEXT NOT NULL, country TEXT NOT NULL, fullName TEXT NOT NULL, " +
                    "recipientEmail TEXT NOT NULL, review_rating REAL NOT NULL, " +
                    "review_count INTEGER NOT NULL, feedback_id INTEGER, " +
                    "feedback_score INTEGER, feedback_comment TEXT, feedback_date INTEGER, " +
                    "feedback_workOrderId INTEGER, feedback_providerId INTEGER, " +
                    "feedback_userId INTEGER, feedback_userName TEXT)");
            // providers has 24 columns, and this SELECT must list them in t's order. Only the
            // feedback_ columns are nullable, so provider rows without feedback still copy.
            database.execSQL("INSERT INTO t SELECT id, name, phone, rank, email, isDefault, " +
                    "address1, address2, city, state, zip, country, fullName, recipientEmail, " +
                    "review_rating, review_count, feedback_id, feedback_score, feedback_comment, " +
                    "feedback_date, feedback_workOrderId, feedback_providerId, feedback_userId, " +
                    "feedback_userName FROM providers");
            database.execSQL("DROP TABLE providers");
            database.execSQL("CREATE TABLE providers(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT NOT NULL, phone TEXT NOT NULL, rank INTEGER NOT NULL, " +
                    "email TEXT NOT NULL, isDefault INTEGER NOT NULL, address1 TEXT NOT NULL, " +
                    "address2 TEXT NOT NULL, city TEXT NOT NULL, state TEXT NOT NULL, " +
                    "zip TEXT NOT NULL, country TEXT NOT NULL, fullName TEXT NOT NULL, " +
                    "recipientEmail TEXT NOT NULL, review_rating REAL NOT NULL, " +
                    "review_count INTEGER NOT NULL, feedback_id INTEGER, feedback_score " +
                    "INTEGER, feedback_comment TEXT, feedback_date INTEGER, " +
                    "feedback_workOrderId INTEGER, feedback_providerId INTEGER, " +
                    "feedback_userId INTEGER, feedback_userName TEXT)");
            database.execSQL("INSERT INTO providers SELECT id, name, phone, rank, email, " +
                    "isDefault, address1, address2, city, state, zip, country, fullName, " +
                    "recipientEmail, review_rating, review_count, feedback_id, feedback_score, " +
                    "feedback_comment, feedback_date, feedback_workOrderId, " +
                    "feedback_providerId, feedback_userId, feedback_userName FROM t");
            database.execSQL("DROP TABLE t");
        }
    };

    /**
     * Version 29 to 30 empties priorities, then adds isSelectable with a default of 1.
     */
    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Deleting first means the new column is added to an empty table. Rows inserted later
            // without a value for isSelectable get 1.
            database.execSQL("DELETE FROM priorities");

            database.execSQL("ALTER TABLE priorities ADD COLUMN isSelectable INTEGER " +
                    "NOT NULL DEFAULT 1");
        }
    };
}
